package app.zalmenia.fragment;

import app.logging.base.mvp.ActivityBase;

public class BoostFragmentPresenter extends ActivityBase<BoostFragmentView> {

}
