package app.result2;

import app.base.mvp.contract.ActivityListener;

/**
 * View-side contract; it declares nothing beyond ActivityListener.
 */
public interface ResultItem extends ActivityListener {

}
