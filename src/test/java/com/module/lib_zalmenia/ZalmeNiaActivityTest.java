/*
 * Starts the game boost screen through its static starter, builds the activity from the captured
 * intent, and runs its rocket animation for twelve seconds of main looper time. It then checks
 * that all twelve icons in the boost fragment have faded to zero alpha and that the end page with
 * the optimized text has replaced the fragment.
 */
package com.module.lib_zalmenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briveto.comm.end.ResultEndNewFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.zalmenia.fragment.BoostFragment;

@RunWith(RobolectricTestRunner.class)
public class ZalmeNiaActivityTest {

    @Test
    public void rocketExplodesTheIconsThenTheEndPageShows() {
        Application app = RuntimeEnvironment.getApplication();
        // Started from the application context, so the intent needs the new-task flag. The next
        // line checks that flag.
        ZalmeNiaActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Pausing the choreographer holds back frame callbacks while the activity is built, so the
        // animation only moves once the choreographer is unpaused below.
        ShadowChoreographer.setPaused(true);
        ZalmeNiaActivity activity = Robolectric.buildActivity(ZalmeNiaActivity.class, intent).setup().get();
        // The fragment is read while frames are still held, so its icon fields can be checked
        // after the run.
        BoostFragment boost = (BoostFragment) activity.fragmentManager.findFragmentById(activity.getContainerId());
        assertEquals(app.getString(R.string.game_boost_title), activity.mToolbar.getTitle().toString());

        ShadowChoreographer.setPaused(false);
        // Twelve seconds covers the whole animation and the switch to the end page that follows
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));

        // Every icon went up in the explosion.
        for (ImageView icon : new ImageView[]{boost.image01, boost.image02, boost.image03, boost.image04,
                boost.image05, boost.image06, boost.image07, boost.image08, boost.image09, boost.image10,
                boost.image11, boost.image12}) {
            // The delta of zero demands an alpha of exactly 0.
            assertEquals(0f, icon.getAlpha(), 0f);
        }
        Fragment page = activity.fragmentManager.findFragmentById(activity.getContainerId());
        assertTrue(page instanceof ResultEndNewFragment);
        assertEquals(app.getString(R.string.optimized),
                ((TextView) page.getView().findViewById(com.briveto.comm.R.id.end_foreground_des_tv)).getText().toString());
    }
}
