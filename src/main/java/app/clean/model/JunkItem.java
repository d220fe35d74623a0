/*
 * Plain mutable record of one junk entry, holding its display label, file path, size, level,
 * owning package and icon, with public fields and unchecked getters and setters.
 */
package app.clean.model;

import android.graphics.drawable.Drawable;

public class JunkItem {
    public String label;
    public String path;
    public long size;
    public int level;
    //包名
    public String packageName;
    //app的图标
    public Drawable icon;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public int getLevel() {
        return level;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The Drawable object itself is kept, so the icon stays referenced for as long as this item
     * is.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
