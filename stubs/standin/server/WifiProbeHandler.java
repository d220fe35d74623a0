// Stand-in for the sites the Wi-Fi check probes for internet access and speed (www.baidu.com and
// www.google.com, app.wifi.safe.NetworkCheckEmitter): GET wifi/<site>/ answers with a home page of
// pageBytes bytes, so each probe is a real download.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Arrays;

public class WifiProbeHandler implements HttpHandler {

    /** The sites served, by the path segment after wifi/. */
    public static final String[] sites = {"baidu", "google"};
    /** The size of each site's home page. */
    public static volatile int pageBytes = 64 * 1024;

    private final StandInServer server;

    public WifiProbeHandler(StandInServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        server.requests.add(path);
        String[] parts = path.split("/");
        if (parts.length != 3 || !Arrays.asList(sites).contains(parts[2]) || !"GET".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        // The page is the line "<p>site</p>" repeated to exactly pageBytes bytes, cut off wherever
        // the size ends. It is not the site's real home page. Other paths and methods get an empty
        // 404.
        byte[] page = new byte[pageBytes];
        byte[] line = ("<p>" + parts[2] + "</p>\n").getBytes("UTF-8");
        for (int i = 0; i < page.length; i++) {
            page[i] = line[i % line.length];
        }
        StandInServer.send(exchange, 200, "text/html; charset=utf-8", page);
    }
}
