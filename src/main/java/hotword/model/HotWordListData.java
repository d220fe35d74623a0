package hotword.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotWordListData implements Serializable {

    public HotWordListData() {
    }

    /**
     * Starts as an empty list when built with the constructor, not null.
     */
    @e.h.c.a.c_2("hotwords")
    public List<HotWordItem> hotWords = new ArrayList<>();

    public List<HotWordItem> getHotWords() {
        return hotWords;
    }
}
