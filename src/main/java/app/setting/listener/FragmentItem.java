/*
 * Adds no members to ActivityListener and serves as FragmentItemClickSource's type argument.
 */
package app.setting.listener;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface FragmentItem extends ActivityListener {
}
