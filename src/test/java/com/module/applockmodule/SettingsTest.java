/*
 * Checks that each entry on the lock settings screen starts the unlock activity in the mode and
 * reset mode it needs. It also checks that the intruder-capture switch and threshold are stored in
 * AppSettings and shown again by a fresh screen.
 */
package com.module.applockmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.applockmodule.ui.capture.SettingCaptureActivity;
import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.applockmodule.ui.main.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends LockTests {

    /**
     * Takes the next started intent, so calls must match clicks one for one. The getIntExtra
     * default of -1 makes a missing mode fail, and passing -1 as resetMode skips the reset-mode
     * check for screens that send none.
     */
    static void assertOpens(int mode, int resetMode) {
        Intent intent = nextScreen();
        assertEquals(GestureUnlockActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mode, intent.getIntExtra(GestureUnlockActivity.EXTRA_MODE, -1));
        if (resetMode != -1) {
            assertEquals(resetMode, intent.getIntExtra(GestureUnlockActivity.EXTRA_RESET_MODE, -1));
        }
    }

    @Test
    public void eachSettingOpensItsPasswordScreenAndTheFingerprintSwitchNeedsASensor() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // switchOpen starts hidden on the default Robolectric device.
        assertEquals(View.GONE, settings.switchOpen.getVisibility());

        // Each click starts exactly one activity, read in the same order by assertOpens; a click
        // that started nothing would leave the next check reading a later intent or none.
        settings.patternButton.performClick();
        assertOpens(GestureUnlockActivity.MODE_RESET, GestureUnlockActivity.RESET_MODE_PIN);
        settings.numberButton.performClick();
        assertOpens(GestureUnlockActivity.MODE_RESET, GestureUnlockActivity.RESET_MODE_PATTERN);
        settings.resetPasswordText.performClick();
        assertOpens(GestureUnlockActivity.MODE_RESET, GestureUnlockActivity.RESET_MODE_PIN);
        settings.questionText.performClick();
        assertOpens(GestureUnlockActivity.MODE_FORGET_PASSWORD, -1);
    }

    @Test
    public void theIntruderSettingsAreKept() {
        SettingCaptureActivity screen = Robolectric.buildActivity(SettingCaptureActivity.class).setup().get();
        Switch capture = screen.findViewById(R.id.switchOpen);
        assertFalse(capture.isChecked());
        // One click turns the unchecked switch on and writes the setting at once, with no confirm
        // step.
        capture.performClick();
        assertTrue(AppSettings.INSTANCE.isCapture2());

        screen.findViewById(R.id.btnTime).performClick();
        // android.R.id.content is the dialog's content root, searched below for the list and the
        // OK button.
        View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        RecyclerView times = list(dialog, R.id.recyclerView);
        rowOf(findText(times, "2 wrong passwords")).performClick();
        // Tapping a row only selects it; the OK button commits the count of 2 and updates the
        // summary text.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(2, AppSettings.INSTANCE.getCaptureTime2());
        assertEquals("2 wrong passwords", ((TextView) screen.findViewById(R.id.textTime)).getText().toString());

        // A second, separate screen instance must read the stored switch and count, not state held
        // by the first one.
        SettingCaptureActivity again = Robolectric.buildActivity(SettingCaptureActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.switchOpen)).isChecked());
        assertEquals("2 wrong passwords", ((TextView) again.findViewById(R.id.textTime)).getText().toString());
    }
}
