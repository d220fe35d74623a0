/*
 * Keeps one lazily created, process-wide list of junk types.
 */
package app.boost;

import com.module.clean.mvp.model.JunkType;

import java.util.ArrayList;

/**
 * Singleton that holds the detected junk types.
 */
public class JunkTypeHolder {

    public static JunkTypeHolder instance;

    public ArrayList<JunkType> junkTypes;

    public static JunkTypeHolder getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new JunkTypeHolder();
        }
        return instance;
    }

    public void setJunkTypes(ArrayList<JunkType> types) {
        this.junkTypes = types;
    }

    /**
     * With selected true, marks every entry checked in place, which changes the shared list.
     * Returns null if no list was set or the holder was cleared.
     */
    public ArrayList<JunkType> getJunkTypes(boolean selected) {
        if (selected && junkTypes != null) {
            for (JunkType type : junkTypes) {
                type.setChecked(Boolean.valueOf(true));
            }
        }
        return junkTypes;
    }

    public void clear() {
        if (junkTypes != null) {
            // Empties the very list passed to setJunkTypes, so any other holder of that list sees
            // it emptied.
            junkTypes.clear();
            junkTypes = null;
        }
    }
}
