/*
 * When the result animation ends, lets the activity finish through its ad-or-end path and then
 * posts a ResultDescModel event.
 */
package app.clean.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.module.clean.ui.main.CleanActivity;

import app.result.data.ResultDescModel;
import app.util.EventBusUtils;

public class ResultAnimationListener extends AnimatorListenerAdapter {
    public final CleanActivity activity;

    public ResultAnimationListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.finishWithAdOrEnd();
        // The event is posted after finishWithAdOrEnd has returned.
        EventBusUtils.post(new ResultDescModel());
    }
}
