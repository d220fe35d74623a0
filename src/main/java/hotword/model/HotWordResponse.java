package hotword.model;

import java.io.Serializable;

public class HotWordResponse implements Serializable {

    public HotWordResponse() {
    }

    public int code;

    @e.h.c.a.c_2("data")
    public HotWordListData data;

    /**
     * May be null. HotWordSaveConsumer then skips saving.
     */
    public HotWordListData getData() {
        return data;
    }
}
