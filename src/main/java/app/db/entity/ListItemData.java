/*
 * Plain tile model. The constructor sets the key, the icon and the title, and the layout type has
 * no setter in this class.
 */
package app.db.entity;

/**
 * One tile of the Tools grid: its key (the click switch's case, read as width), its icon (read as
 * height), its title, and how many of the grid's columns it spans (layout type).
 */
public class ListItemData {
    public int width;
    public int height;
    public String title;
    /**
     * Starts at 1, so a tile spans one column unless code writes this public field.
     */
    public int layoutType = 1;

    public ListItemData(int width, int height, String title) {
        this.width = width;
        this.height = height;
        this.title = title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getLayoutType() {
        return layoutType;
    }
}
