/*
 * View callback that receives the number of installed user packages to display.
 */
package app.alvivel.animation;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface AlviVelView extends ActivityListener {
    void showCount(int count);
}
