package app.setting.listener;

import app.framework.common.mvp.base.contract.ActivityListener;

/**
 * View type paired with ItemClickSource; declares nothing beyond ActivityListener.
 */
public interface ClickableItem extends ActivityListener {
}
