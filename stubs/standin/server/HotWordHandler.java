// Stand-in for the hot-word service: answers GET contents/hotwords (hotword.HotWordStore) with the
// hot searches of the asked region ("lan", a lower-case country code), or the general list.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HotWordHandler implements HttpHandler {

    /** Hot words (hotword.model.HotWordItem list) by region; "" is the list for any other region. */
    public static final Map<String, String> hotWords = new ConcurrentHashMap<>();

    static {
        hotWords.put("", words("World Cup", "Weather tomorrow", "Phone cleaner tips", "Movie times",
                "Cheap flights", "Easy recipes", "Stock market", "Top songs", "Translate", "Maps"));
        hotWords.put("us", words("NFL scores", "Weather tomorrow", "Black Friday deals", "Movie times",
                "Cheap flights", "Easy recipes", "Stock market", "Top songs", "Gas prices"));
        hotWords.put("de", words("Bundesliga", "Wetter morgen", "Rezepte", "Kinoprogramm", "Bahn Auskunft"));
    }

    private final StandInServer server;

    public HotWordHandler(StandInServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        server.requests.add(path);
        if (!"/contents/hotwords".equals(path) || !"GET".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String lan = query.containsKey("lan") ? query.get("lan").toLowerCase() : "";
        String list = hotWords.containsKey(lan) ? hotWords.get(lan) : hotWords.get("");
        StandInServer.sendJson(exchange, "{\"code\":200,\"data\":{\"hotwords\":" + list + "}}");
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                map.put(key, value);
            }
        }
        return map;
    }

    static String words(String... titles) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < titles.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            String t = titles[i].replace("\"", "\\\"");
            sb.append("{\"id\":\"").append(i + 1).append("\",\"title\":\"").append(t)
                    .append("\",\"keyword\":\"").append(t).append("\"}");
        }
        return sb.append(']').toString();
    }
}
