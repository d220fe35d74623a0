/*
 * Result-screen view type: an ActivityListener adding no members, used by ResultContract.
 */
package app.result2;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface ResultItem extends ActivityListener {

}
