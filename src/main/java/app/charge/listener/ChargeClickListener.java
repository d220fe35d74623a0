/*
 * Routes each click to ChargeActivity.handleClick for the stored activity, ignoring which view was
 * clicked.
 */
package app.charge.listener;

import android.view.View;

import com.module.charge.lock.ChargeActivity;

public class ChargeClickListener implements View.OnClickListener {
    public final ChargeActivity activity;

    public ChargeClickListener(ChargeActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        ChargeActivity.handleClick(activity);
    }
}
