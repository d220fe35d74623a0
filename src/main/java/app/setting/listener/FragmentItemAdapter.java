/*
 * Empty class that takes all its behavior from ActivityBase, typed to FragmentItem.
 */
package app.setting.listener;

import app.framework.common.mvp.base.ActivityBase;

public class FragmentItemAdapter extends ActivityBase<FragmentItem> implements FragmentItemClickSource {
}
