/*
 * Top-level hot word server response. The unannotated code field maps to JSON "code" by name, and
 * data may be null.
 */
package hotword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotWordResponse implements Serializable {

    public HotWordResponse() {
    }

    public int code;

    @SerializedName("data")
    public HotWordListData data;

    public HotWordListData getData() {
        return data;
    }
}
