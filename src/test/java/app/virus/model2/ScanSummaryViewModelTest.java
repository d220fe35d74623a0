/*
 * Puts text on the clipboard and runs ScanSummaryViewModel's two phases, startLoading and then
 * startScan, waiting for each with ScanManagerTest.await. The first phase must count the clipboard
 * as one result, and the second must leave the clipboard without text.
 */
package app.virus.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cloud.ScanManagerTest;

@RunWith(RobolectricTestRunner.class)
public class ScanSummaryViewModelTest {

    @Test
    public void clipboardTextIsATraceAndTheFixClearsIt() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The only trace present, so the first phase must report exactly one result.
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "my card number 1234"));
        ScanSummaryViewModel model = new ScanSummaryViewModel(activity);

        model.startLoading();
        ScanManagerTest.await(model::areFirstThreeDone);
        assertEquals(1, model.getResultCount());

        model.startScan();
        ScanManagerTest.await(model::areLastThreeDone);
        // A null clip, a clip with null text and empty text all count as cleared.
        assertFalse(clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemAt(0).getText() != null
                && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);
    }
}
