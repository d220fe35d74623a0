package app.zalmenia.fragment;

import app.framework.common.mvp.base.ActivityBase;

/**
 * Empty presenter that ties the base presenter type to BoostFragmentView without adding logic.
 */
public class BoostFragmentPresenter extends ActivityBase<BoostFragmentView> {

}
