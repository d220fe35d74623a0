package app.zalmenia.fragment;

import app.logging.base.mvp.contract.ActivityListener;

/**
 * View contract for the boost fragment. It declares nothing beyond ActivityListener.
 */
public interface BoostFragmentView extends ActivityListener {
}
