package app.wifi.safe;

/**
 * Needed in order to connect to presenter
 */
public interface Attachable<T> {

    /**
     * WifiPresenter calls this from its constructor and passes itself, once all its own fields are
     * set.
     */
    void attach(T presenter);
}
