package app.setting.listener;

import app.ui.base.mvp.ActivityListener;

/**
 * View type paired with FragmentItemClickSource; declares nothing beyond ActivityListener.
 */
public interface FragmentItem extends ActivityListener {
}
