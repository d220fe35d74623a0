/*
 * Wraps the hot words that Gson reads from the hotwords key of a response. The list starts empty
 * and stays empty when that key is absent.
 */
package app.search.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotWordsResponse implements Serializable {
    @SerializedName("hotwords")
    public List<HotWord> hotWords;

    public HotWordsResponse() {
        hotWords = new ArrayList<>();
    }

    public List<HotWord> getHotWords() {
        return hotWords;
    }
}
