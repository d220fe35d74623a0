package app.network;

/**
 * api config item
 */
public class ApiConfig {

    /**
     * base url, must be set before ApiClient is first created
     */
    public static String baseUrl = "";

}
