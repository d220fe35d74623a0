/*
 * Sets SyleRiaManager's static shown flag and lastLoadTime directly to age the ad, then checks
 * whether loadAd keeps or replaces the native ad held by INSTANCE.
 */
package app.syleria;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.listener.AdAdapter;

/** The lock native ad: an unshown ad is kept while fresh and replaced once stale. */
@RunWith(RobolectricTestRunner.class)
public class SyleRiaManagerTest {

    @Test
    public void anUnshownAdIsKeptFor15MinutesThenReloaded() {
        SyleRiaManager.shown = false;
        // 14 minutes is under the 15-minute limit, so loadAd keeps the same adapter; shown is
        // reset because the rule covers an unshown ad.
        SyleRiaManager.lastLoadTime = System.currentTimeMillis() - 14 * 60 * 1000L;
        AdAdapter fresh = SyleRiaManager.INSTANCE.getNativeAd();
        SyleRiaManager.INSTANCE.loadAd();
        assertSame(fresh, SyleRiaManager.INSTANCE.getNativeAd());

        SyleRiaManager.shown = false;
        // 16 minutes is past the limit, so loadAd must swap in a new adapter.
        SyleRiaManager.lastLoadTime = System.currentTimeMillis() - 16 * 60 * 1000L;
        SyleRiaManager.INSTANCE.loadAd();
        assertNotSame(fresh, SyleRiaManager.INSTANCE.getNativeAd());
    }
}
