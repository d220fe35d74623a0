// Stand-in for the app's remote servers (config / ad-list / update / report API, and later the other
// services the app calls). They can't be had, so this small local HTTP server answers the same
// endpoints on this machine from its own data. R.string.base_url points at it.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public class StandInServer {

    public static final int PORT = 8089;

    private static StandInServer instance;

    private final HttpServer server;
    /** The paths of the requests received, in order, for whoever wants to know what was asked. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    public final ApiData api = new ApiData();

    private StandInServer() throws IOException {
        // Listens only on the loopback address at the fixed port, unlike the remote servers it
        // replaces, which are reached over the network. Another process holding the port makes
        // start() throw IllegalStateException.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api/", new ApiHandler(this));
        server.createContext("/cloudscan/", new CloudScanHandler());
        server.createContext("/cross/", new CrossPromoHandler(this));
        server.createContext("/contents/", new HotWordHandler(this));
        server.createContext("/search", new SearchPageHandler(this));
        server.createContext("/wifi/", new WifiProbeHandler(this));
        server.start();
    }

    /**
     * Starts the server once; later calls return the running one. Robolectric loads this class
     * anew for each test sandbox, so the server that another sandbox of this process started last
     * (its HttpServer, a JDK class, is kept in the system properties) is stopped first, and a
     * sandbox whose server was stopped that way starts a new one.
     */
    public static synchronized StandInServer start() {
        Object running = System.getProperties().get(StandInServer.class.getName());
        if (instance == null || running != instance.server) {
            if (running instanceof HttpServer) {
                ((HttpServer) running).stop(0);
            }
            try {
                instance = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server: port " + PORT + " is taken", e);
            }
            System.getProperties().put(StandInServer.class.getName(), instance.server);
        }
        return instance;
    }

    static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
        exchange.close();
    }

    static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }
}
