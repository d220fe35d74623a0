/*
 * Turns a hot word click into a ResultItem built from the item's title and the hot key, and posts
 * it on the shared event bus.
 */
package app.clean.ui.listener;

import com.module.clean.ui.main.EndFragment;

import app.result.data.ResultItem;
import app.util.EventBusUtils;
import hotword.HotWordClickCallback;
import hotword.model.HotWordItem;

public class EndFragmentListener implements HotWordClickCallback {
    public final EndFragment fragment;

    public EndFragmentListener(EndFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResultEvent(HotWordItem hotWordItem, String hotKey) {
        EventBusUtils.getEventBus().post(new ResultItem(hotWordItem.getTitle(), hotKey));
    }
}
