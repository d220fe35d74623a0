/*
 * Hot word list parsed from the "hotwords" JSON key. The default empty list stays when the key is
 * absent, but an explicit JSON null replaces it with null.
 */
package hotword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotWordListData implements Serializable {

    public HotWordListData() {
    }

    @SerializedName("hotwords")
    public List<HotWordItem> hotWords = new ArrayList<>();

    public List<HotWordItem> getHotWords() {
        return hotWords;
    }
}
