package app.search.model;

public class PlaceholderHelper {
    public boolean isAvailable() {
        throw null;
    }
}
