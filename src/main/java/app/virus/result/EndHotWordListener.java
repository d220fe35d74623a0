/*
 * Turns a hot-word tap into a ResultItem that carries the word's title and the channel id, and
 * posts it on the shared event bus for other components to handle.
 */
package app.virus.result;

import app.result.data.ResultItem;
import app.util.EventBusUtils;

import hotword.HotWordClickCallback;
import hotword.model.HotWordItem;

public class EndHotWordListener implements HotWordClickCallback {

    public final VirusEndFragment owner;

    public EndHotWordListener(VirusEndFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResultEvent(HotWordItem item, String channelId) {
        EventBusUtils.getEventBus().post(new ResultItem(item.getTitle(), channelId));
    }
}
