/*
 * Always reports itself unavailable, because isAvailable returns false.
 */
package app.search.model;

public class PlaceholderHelper {
    public boolean isAvailable() {
        return false;
    }
}
