/*
 * Saves the capture switch state to AppSettings on each toggle; one shared stateless instance can
 * serve any switch.
 */
package app.capture;

import android.widget.CompoundButton;

import app.core.AppSettings;

public final class CaptureSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final CaptureSwitchListener instance = new CaptureSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean captureOn) {
        AppSettings.INSTANCE.setCapture(captureOn);
    }
}
