/*
 * Turns a hot word click into a ResultItem built from the item's title and the home URL. It posts
 * that item on the shared event bus for subscribers.
 */
package app.result;

import app.result.data.ResultItem;
import app.util.EventBusUtils;
import com.briveto.comm.end.ResultEndNewFragment;
import hotword.HotWordClickCallback;
import hotword.model.HotWordItem;

public class ResultEventHandler implements HotWordClickCallback {
    public final ResultEndNewFragment fragment;

    public ResultEventHandler(ResultEndNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResultEvent(HotWordItem item, String homeUrl) {
        EventBusUtils.getEventBus().post(new ResultItem(item.getTitle(), homeUrl));
    }
}
