/*
 * Forwards every touch on the mask view to NotifyAppFragment.touchMask() and returns its result,
 * so the fragment decides whether the event is consumed.
 */
package app.notify.setting;

import android.view.MotionEvent;
import android.view.View;

import com.module.notifymodule.ui.setting.NotifyAppFragment;
import com.module.notifymodule.ui.setting.NotifyAppFragment_ViewBinding;

public class NotifyAppMaskTouchListener implements View.OnTouchListener {
  public final NotifyAppFragment_ViewBinding binding;
  public final NotifyAppFragment fragment;

  public NotifyAppMaskTouchListener(NotifyAppFragment_ViewBinding binding, NotifyAppFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    return fragment.touchMask();
  }
}
