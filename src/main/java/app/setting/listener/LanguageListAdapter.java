/*
 * Empty class that takes all its behavior from ActivityBase, typed to ClickableItem.
 */
package app.setting.listener;

import app.framework.common.mvp.base.ActivityBase;

public class LanguageListAdapter extends ActivityBase<ClickableItem> implements ItemClickSource {
}
