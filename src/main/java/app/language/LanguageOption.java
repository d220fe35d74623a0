/*
 * Mutable entry in the language list. The constructor fixes the code and the name, and selected
 * stays false until setSelected marks the entry.
 */
package app.language;

/**
 * One language of the language list: its code, its own name, and whether it is the chosen one.
 */
public class LanguageOption {

    public String code;
    public String name;
    public boolean selected;

    public LanguageOption(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setting one entry does not clear the others.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
