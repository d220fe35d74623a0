/*
 * Restarts scanning when the again button is tapped: it finishes the current activity and launches
 * a fresh VirusScanActivity.
 */
package app.virus.result;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.briveto.virusmodule.VirusScanActivity;

public class EndRescanClickListener implements View.OnClickListener {

    public final VirusEndFragment owner;

    public EndRescanClickListener(VirusEndFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.finish();
        }

        // The intent still uses the fragment's activity as context; finish only schedules closing,
        // so that activity is still reachable here.
        Intent intent = new Intent(owner.getActivity(), VirusScanActivity.class);
        owner.startActivity(intent);
    }
}
