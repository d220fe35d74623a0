/*
 * Checks that the hot words fetched at startup from the class's server are saved in the hot
 * preferences, held by HotWordManager, and shown as chips by HotWordView in the end_two_fragment
 * layout. Waits.until polls because nothing in the test triggers the fetch. It runs once the
 * application starts, and the locale qualifier decides which list arrives.
 */
package hotword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.briveto.hotword.FlowLayout;
import com.briveto.hotword.HotWordView;
import com.briveto.comm.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.Waits;
import hotword.model.HotWordItem;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HotWordTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void theStartFetchesHotWordsAndAChipSearchesByTheServersRule() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Waits until both the hot_word preference and the URL rule are filled before the
        // manager's data is read.
        assertTrue(Waits.until(() -> !app.getSharedPreferences("hot", Context.MODE_PRIVATE).getString("hot_word", "").isEmpty()
                && !HotWordManager.getInstance().getUrlRule().isEmpty()));
        assertEquals(9, HotWordManager.getInstance().getHotWord().getHotWords().size());
        assertEquals("NFL scores", HotWordManager.getInstance().getHotWord().getHotWords().get(0).getTitle());

        View page = LayoutInflater.from(app).inflate(R.layout.end_two_fragment, null);
        HotWordView hotWordView = page.findViewById(R.id.hot_words);
        FlowLayout chips = page.findViewById(R.id.hot_word);
        // Nine words are held but eight chips are shown in this layout.
        assertEquals(8, chips.getChildCount());
        HotWordItem[] picked = new HotWordItem[1];
        String[] url = new String[1];
        // The listener receives the clicked item and the search link built for it.
        hotWordView.setListener((item, link) -> {
            picked[0] = item;
            url[0] = link;
        });
        TextView chip = (TextView) chips.getChildAt(0);
        chip.performClick();
        assertEquals(chip.getText().toString(), picked[0].getKeyword());
        // The link is the server's address with the URL-encoded title as q and hl=en.
        assertEquals("http://localhost:8089/search?q=" + Uri.encode(picked[0].getTitle()) + "&hl=en", url[0]);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aGermanDeviceAsksForAndShowsTheGermanHotWords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Waits.until(() -> !app.getSharedPreferences("hot", Context.MODE_PRIVATE).getString("hot_word", "").isEmpty()));

        FlowLayout chips = LayoutInflater.from(app).inflate(R.layout.end_two_fragment, null).findViewById(R.id.hot_word);
        assertEquals(5, chips.getChildCount());
        assertEquals("Bundesliga", ((TextView) chips.getChildAt(0)).getText().toString());
    }

    @Test
    public void withAdTrackingLimitedTheSearchIdIsTheDeviceId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a2f9c01d3e4b6a7");
        HotWordManager.getInstance().loadAdId(app);
        assertTrue(Waits.until(() -> "5a2f9c01d3e4b6a7".equals(HotWordManager.getInstance().getGoogleId())));
    }
}
