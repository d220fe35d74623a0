/*
 * Groups hot words as a list of lists, where each inner list is one group. The outer list starts
 * empty rather than null, and setHotWords swaps in the caller's list as it is.
 */
package app.search.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotWordGroups implements Serializable {

    public List<List<HotWord>> hotWords;

    public HotWordGroups() {
        hotWords = new ArrayList<>();
    }

    public List<List<HotWord>> getHotWords() {
        return hotWords;
    }

    public void setHotWords(List<List<HotWord>> hotWords) {
        this.hotWords = hotWords;
    }
}
