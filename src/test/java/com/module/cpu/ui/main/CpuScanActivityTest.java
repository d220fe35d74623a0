/*
 * Starts the CPU screen the way its home tile does and follows it by the clock. First the cooling
 * animation fragment and toolbar title are shown, then the end page with the cooldown texts
 * replaces the animation. The main looper is moved in two steps around ANIMATION_DURATION, to 100
 * ms before it and then 100 ms past it, so the test shows the swap happens at that time and not
 * earlier.
 */
package com.module.cpu.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briveto.comm.end.ResultEndNewFragment;
import com.example.cpumodule.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cpu.scan.ui.CpuAnimationFragment;

@RunWith(RobolectricTestRunner.class)
public class CpuScanActivityTest {

    @Test
    public void coolingAnimationThenTheEndPage() {
        Context context = RuntimeEnvironment.getApplication();
        // As the home screen's CPU tile starts it.
        CpuScanActivity activity = Robolectric.buildActivity(CpuScanActivity.class, new Intent(context, CpuScanActivity.class)).setup().get();
        // After setup the container holds the animation fragment.
        assertTrue(activity.fragmentManager.findFragmentById(activity.getContainerId()) instanceof CpuAnimationFragment);
        assertEquals(context.getString(R.string.cpu_cool), activity.mToolbar.getTitle().toString());

        // Advances the paused main looper to 100 ms short of the animation's length. At that point
        // the page must not have changed yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CpuScanActivity.ANIMATION_DURATION - 100));
        assertTrue(activity.fragmentManager.findFragmentById(activity.getContainerId()) instanceof CpuAnimationFragment);

        // Another 200 ms brings the clock to 100 ms past the animation's length, so the scheduled
        // swap has now run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Fragment page = activity.fragmentManager.findFragmentById(activity.getContainerId());
        assertTrue(page instanceof ResultEndNewFragment);
        // Both texts are read from the end page's own views, so the view must be created by now.
        assertEquals(context.getString(R.string.cooldown),
                ((TextView) page.getView().findViewById(com.briveto.comm.R.id.end_foreground_des_tv)).getText().toString());
        assertEquals(context.getString(R.string.end_view_common_title),
                ((TextView) page.getView().findViewById(com.briveto.comm.R.id.end_foreground_title_tv)).getText().toString());
    }
}
