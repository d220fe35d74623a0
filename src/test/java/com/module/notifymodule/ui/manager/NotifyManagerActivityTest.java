/*
 * Checks the screen that lists kept notifications. Each test resets the app's static state,
 * installs Chat, and stores two Chat messages, then opens the screen the way the bar does. Setup
 * waits until both rows are laid out. The tests check the rows and their checked state, the header
 * count, cleaning the checked rows, the select-all box, and opening a message. Rows are found by
 * laying out the RecyclerView directly at a fixed size.
 */
package com.module.notifymodule.ui.manager;

import static com.module.notifymodule.NotifyTestSupport.CHAT;
import static com.module.notifymodule.NotifyTestSupport.context;
import static com.module.notifymodule.NotifyTestSupport.installUserApp;
import static com.module.notifymodule.NotifyTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.briveto.comm.widget.ImageCheckBox;
import com.module.notifymodule.NotifyTestSupport;
import com.module.notifymodule.R;
import com.module.notifymodule.ui.setting.NotifySettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.evlera.model.MessageItem;
import app.evlera.model.ProgressStatus;
import app.notify.NotifyMonitor;
import app.notify.core.NotifyStoreImpl;
import notify.intent.PendingIntentCache;

/**
 * The list of kept notifications, opened the way the bar opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyManagerActivityTest {

    /**
     * The test's own handle on the message store, used to add messages before the screen opens and
     * to read what is left after a clean.
     */
    private NotifyStoreImpl store;
    private NotifyManagerActivity activity;
    private NotifyManagerNewFragment fragment;

    @BeforeClass
    public static void startServer() {
        NotifyTestSupport.startServer();
    }

    @Before
    public void setUp() {
        NotifyTestSupport.resetApp();
        installUserApp(CHAT, "Chat");
        // Created after resetApp, so it works on this test's application.
        store = new NotifyStoreImpl(context());
        // Anna has uuid 11 and the earlier time; Ben has uuid 12 and the later time. The tests
        // expect Ben in row 1, so the list shows the newest first.
        store.addMessage(message(11, "Anna", "See you at 8", 1000L));
        store.addMessage(message(12, "Ben", "Lunch?", 2000L));
        NotifyManagerActivity.start(context());
        // The start call only records the intent, so the activity is built from it by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(NotifyManagerActivity.class, intent).setup().get();
        fragment = (NotifyManagerNewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.common_content_layout);
        // Loading the data is asynchronous, so setup waits both for the adapter data and for a
        // second row view to exist.
        waitUntil(() -> fragment.adapter.getData().size() == 2 && row(2) != null);
    }

    /** Lets the debounced click listeners take clicks again, in this test's and the next tests' screens. */
    @After
    public void runPostedWork() {
        // Runs any work still queued on the main looper after each test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MessageItem message(int uuId, String title, String content, long time) {
        // Every message belongs to CHAT, so opening one falls back to the Chat app when there is
        // no cached intent.
        return new MessageItem.MessageBuilder().withUuId(uuId).withPkgName(CHAT)
                .withTitle(title).withContent(content).withTime(time).build();
    }

    /** The row views below the header: 1 is the first kept notification. */
    private View row(int position) {
        // Measures and lays out the list by hand at 480 by 1600, so the layout manager has
        // attached row views for findViewByPosition to return. The result is null for a position
        // that is not laid out.
        fragment.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        fragment.mRecyclerView.layout(0, 0, 480, 1600);
        return fragment.mRecyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static boolean checked(View row) {
        // Reads the checkbox's checked field directly.
        return ((ImageCheckBox) row.findViewById(R.id.notify_item_check_box)).checked;
    }

    private String header() {
        return fragment.headText.getText().toString();
    }

    @Test
    public void showsTheKeptOnesCheckedAndCleanRemovesTheCheckedOnes() {
        List<Object> sent = new ArrayList<>();
        // Records every argument the monitor sends to its observers, so the clean's progress
        // updates can be checked.
        NotifyMonitor.getInstance(context()).addObserver((o, arg) -> sent.add(arg));
        assertEquals("Ben", ((TextView) row(1).findViewById(R.id.notify_item_app_name)).getText().toString());
        assertEquals("See you at 8", ((TextView) row(2).findViewById(R.id.notify_item_app_content)).getText().toString());
        assertTrue(checked(row(1)) && checked(row(2)));
        // The header text is the formatted string with the number of checked rows, which starts at
        // 2.
        assertEquals(context().getString(R.string.notify_head_content, 2), header());

        // Clicking row 2, which is Anna, unchecks it, and the header count drops to 1.
        row(2).performClick();
        assertFalse(checked(row(2)));
        assertEquals(context().getString(R.string.notify_head_content, 1), header());

        // Cleaning removes only the checked rows. The test waits for the first progress update
        // before it reads the store.
        fragment.mCleanBtn.performClick();
        waitUntil(() -> !sent.isEmpty());
        assertEquals(17, ((ProgressStatus) sent.get(0)).getTotal());
        // Only the unchecked message, Anna, is left, both in the store and in the adapter.
        List<MessageItem> left = store.loadMessageList().getMessageList();
        assertEquals(1, left.size());
        assertEquals("Anna", left.get(0).getTitle());
        assertEquals(1, fragment.adapter.getData().size());

        shadowOf(activity).clickMenuItem(R.id.notify_manager_menu);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotifySettingActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen is opened with the app-only extra set to true.
        assertTrue(settings.getBooleanExtra(NotifySettingActivity.EXTRA_APP_ONLY, false));
    }

    @Test
    public void theHeaderBoxChecksAndUnchecksAll() {
        // All rows start checked, so the first click on the header box unchecks them all.
        ImageCheckBox all = fragment.headCheckBox;
        all.performClick();
        assertFalse(checked(row(1)) || checked(row(2)));
        // With nothing checked, the clean button is disabled.
        assertFalse(fragment.mCleanBtn.isEnabled());
        all.performClick();
        assertTrue(checked(row(1)) && checked(row(2)));
        assertEquals(context().getString(R.string.notify_head_content, 2), header());
    }

    @Test
    public void tappingAMessageFiresItsNotificationsIntentElseOpensTheApp() {
        // Caches a pending intent under uuid 11, which is Anna's message, shown in row 2.
        PendingIntentCache.storeIntent(11, PendingIntent.getActivity(context(), 0, new Intent("com.example.chat.OPEN"), 0));
        // A message with a cached intent fires that intent, so the next started activity carries
        // its action.
        row(2).findViewById(R.id.notify_item_layout).performClick();
        assertEquals("com.example.chat.OPEN", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // Ben's message has no cached intent, so the Chat app's launch activity is started
        // instead. It resolves because of the launcher filter installUserApp added.
        row(1).findViewById(R.id.notify_item_layout).performClick();
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CHAT, launch.getComponent().getPackageName());
    }
}
