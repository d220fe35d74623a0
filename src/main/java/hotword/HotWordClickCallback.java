/*
 * Callback that receives a tapped or searched hot word item together with its search URL.
 */
package hotword;

import hotword.model.HotWordItem;

public interface HotWordClickCallback {

    void onResultEvent(HotWordItem item, String url);
}
