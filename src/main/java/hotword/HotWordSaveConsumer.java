/*
 * Success handler for the hot word fetch. It serializes the response's data block with the store's
 * Gson and writes it to the store's preferences under "hot_word", the key getCachedHotWord reads.
 * A null response, null data or missing preferences leave the cached value untouched.
 */
package hotword;

import hotword.model.HotWordListData;
import hotword.model.HotWordResponse;
import io.reactivex.functions.Consumer;

public class HotWordSaveConsumer implements Consumer<HotWordResponse> {

    public final HotWordStore store;

    public HotWordSaveConsumer(HotWordStore store) {
        this.store = store;
    }

    @Override
    public void accept(HotWordResponse response) throws Exception {
        if (response == null) {
            return;
        }
        HotWordListData data = response.getData();
        if (data == null) {
            return;
        }
        if (HotWordStore.getPrefs(store) == null) {
            return;
        }
        // apply writes to disk asynchronously; the new value is visible to the next prefs read
        // right away.
        HotWordStore.getPrefs(store).edit().putString("hot_word", HotWordStore.getGson(store).toJson(data)).apply();
    }

}
