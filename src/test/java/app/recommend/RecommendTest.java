/*
 * Turns on the nat_dialog switches in StandInServer's config and waits for AppConfigManager to
 * load them. It then checks that RecommendAdHelper.showRecommend starts RecommendActivity only
 * after the main looper runs, starts nothing while that page is open, and works again once the
 * page is closed and DialogState is cleared.
 */
package app.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.module.applockmodule.ui.main.RecommendActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.Waits;
import app.sdk.DialogState;
import app.settings.AppConfigManager;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    static StandInServer server;
    /**
     * The original config text, restored after the class so other tests see it unchanged.
     */
    static String config;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        config = server.api.config;
        // Replaces the JSON object's opening brace, prepending two keys: "{\"a\":1}" becomes
        // "{\"nat_dialog_mainswitch\":1,\"nat_dialog_mainswitch_ad\":1,\"a\":1}".
        server.api.config = "{\"nat_dialog_mainswitch\":1,\"nat_dialog_mainswitch_ad\":1," + config.substring(1);
    }

    @AfterClass
    public static void restoreConfig() {
        server.api.config = config;
    }

    @Test
    public void theRecommendPageOpensOnceItsBannerAnswersAndCanOpenAgainAfterItCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The config arrives asynchronously, so the test waits until the ad switch reads 1.
        assertTrue(Waits.until(() -> AppConfigManager.getInstance().getConfig().getNatDialogMainSwitchAd() == 1));

        RecommendAdHelper.showRecommend(app, "function_boost");
        // Nothing has started yet; the start happens only when the looper runs.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RecommendActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("function_boost", intent.getStringExtra("source"));

        // A second request while the first page is still open starts nothing.
        RecommendAdHelper.showRecommend(app, "function_boost");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // The page is built from the very intent that was started, then closed and driven through
        // to destroy, which must clear the reward ad state.
        ActivityController<RecommendActivity> page = Robolectric.buildActivity(RecommendActivity.class, intent).setup();
        page.get().findViewById(com.module.applockmodule.R.id.recommend_close).performClick();
        page.pause().stop().destroy();
        assertNull(DialogState.rewardAd);
        assertFalse(DialogState.rewardAdShowing);

        RecommendAdHelper.showRecommend(app, "function_cpu");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("function_cpu", shadowOf(app).getNextStartedActivity().getStringExtra("source"));
    }
}
