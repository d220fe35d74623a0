/*
 * Empty class that combines ActivityBase, typed on UselessFileItem, with UselessFileView.
 */
package app.clean.uselessfile.contract;

import app.framework.common.mvp.base.ActivityBase;

public class UselessFilePresenter extends ActivityBase<UselessFileItem> implements UselessFileView
{

}
