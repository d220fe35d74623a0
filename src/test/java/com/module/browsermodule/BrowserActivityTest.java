/*
 * Checks the plain browser screen: it loads the intent's data address into its WebView and keeps
 * its network view showing until a load finishes. It also loads followed links itself, after which
 * the page view is shown and the network view hidden.
 */
package com.module.browsermodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.module.browsermodule.ui.setting.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The plain web page: it loads its address and shows the page once loaded. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void thePageIsShownInPlaceOfTheNetworkViewOnceLoaded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .setData(Uri.parse("http://localhost:8089/search/site/movies"));
        BrowserActivity screen = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(screen.mWebView);
        assertEquals("http://localhost:8089/search/site/movies", web.getLastLoadedUrl());
        // Right after setup the first load has not finished, so the network view still covers the
        // page.
        assertEquals(View.VISIBLE, screen.mNetworkView.getVisibility());

        // A link on the page: the screen loads it itself, and the engine answers with a page.
        web.performSuccessfulPageLoadClientCallbacks();
        // The shadow runs client callbacks only for loads started after
        // performSuccessfulPageLoadClientCallbacks, so the first load stays unfinished.
        // shouldOverrideUrlLoading is then called as the engine would for a tapped link, and the
        // screen loads that address in its own WebView.
        web.getWebViewClient().shouldOverrideUrlLoading(screen.mWebView, "http://localhost:8089/search/site/recipes");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://localhost:8089/search/site/recipes", web.getLastLoadedUrl());
        // INVISIBLE rather than GONE: the hidden network view still takes up its layout space.
        assertEquals(View.INVISIBLE, screen.mNetworkView.getVisibility());
        assertEquals(View.VISIBLE, screen.mWebView.getVisibility());
    }
}
