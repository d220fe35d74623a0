/*
 * Extends MvpPresenter typed on UselessFileItem and declares no members itself.
 */
package app.clean.uselessfile.contract;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface UselessFileView extends MvpPresenter<UselessFileItem>  {
}
