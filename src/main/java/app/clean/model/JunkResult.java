/*
 * Carries a scan outcome as two lists, junk types and boost items, each public and stored by
 * reference through its setter.
 */
package app.clean.model;

import com.module.clean.mvp.model.BoostItem;
import com.module.clean.mvp.model.JunkType;

import java.util.List;

public class JunkResult {
    public List<JunkType> junkTypes;
    public List<BoostItem> boostItems;

    public void setJunkTypes(List<JunkType> junkTypes) {
        this.junkTypes = junkTypes;
    }

    public void setBoostItems(List<BoostItem> boostItems) {
        this.boostItems = boostItems;
    }
}
