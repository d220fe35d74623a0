package app.setting.listener;

import app.ui.base.mvp.ActivityListener;

/**
 * View type paired with ItemClickSource; declares nothing beyond ActivityListener.
 */
public interface ClickableItem extends ActivityListener {
}
