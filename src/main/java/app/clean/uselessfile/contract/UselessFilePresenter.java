package app.clean.uselessfile.contract;

import app.logging.mvp.ActivityBase;

/**
 * Has no members of its own; all behaviour comes from ActivityBase.
 */
public class UselessFilePresenter extends ActivityBase<UselessFileItem> implements UselessFileView
{

}
