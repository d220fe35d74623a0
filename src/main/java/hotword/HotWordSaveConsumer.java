package hotword;

import hotword.model.HotWordListData;
import hotword.model.HotWordResponse;

/**
 * Writes a successful response into the cache key that getCachedHotWord reads.
 */
public class HotWordSaveConsumer implements l.a.d.d_2<HotWordResponse> {

    public final HotWordStore store;

    public HotWordSaveConsumer(HotWordStore store) {
        this.store = store;
    }

    @Override
    public void accept(HotWordResponse response) throws Exception {
        // A null response or null data leaves the previous cache untouched.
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
        HotWordStore.getPrefs(store).edit().putString("hot_word", HotWordStore.getGson(store).a(data)).apply();
    }

}
