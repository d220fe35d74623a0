package app.zalmenia.fragment;

import app.framework.common.mvp.base.contract.ActivityListener;

/**
 * Marker view contract with nothing beyond the methods inherited from ActivityListener.
 */
public interface BoostFragmentView extends ActivityListener {
}
