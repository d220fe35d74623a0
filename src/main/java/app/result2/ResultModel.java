/*
 * Result-screen presenter: takes all behaviour from ActivityBase over ResultItem and adds nothing
 * to satisfy ResultContract.
 */
package app.result2;

import app.framework.common.mvp.base.ActivityBase;

public class ResultModel extends ActivityBase<ResultItem> implements ResultContract{

}
