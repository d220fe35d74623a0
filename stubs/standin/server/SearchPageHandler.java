// Stand-in for the web search the hot-word rule points at (hot_word_url_rule, comm_hot_word_url:
// /search?q={query}&hl={local}): answers a results page listing the sites it holds whose title or
// text has every word of the query, and serves those sites under /search/site/<name>.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchPageHandler implements HttpHandler {

    /** The sites this search knows: name → {title, text}. Tests may add sites. */
    public static final Map<String, String[]> sites = new ConcurrentHashMap<>();

    static {
        sites.put("weather", new String[]{"Weather tomorrow", "Sunny in the morning, rain in the evening, 18 to 24 degrees."});
        sites.put("flights", new String[]{"Cheap flights", "Compare flight prices and book cheap flights."});
        sites.put("recipes", new String[]{"Easy recipes", "Quick and easy recipes for every day."});
        sites.put("movies", new String[]{"Movie times", "What is on at the cinemas near you."});
        sites.put("cleaner", new String[]{"Phone cleaner tips", "How to free space and keep your phone fast."});
    }

    private final StandInServer server;

    public SearchPageHandler(StandInServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        server.requests.add(path);
        if ("/search".equals(path)) {
            Map<String, String> query = HotWordHandler.query(exchange.getRequestURI().getRawQuery());
            String q = query.containsKey("q") ? query.get("q") : "";
            StringBuilder results = new StringBuilder();
            for (Map.Entry<String, String[]> site : sites.entrySet()) {
                // A site is listed when every query word occurs anywhere in its title or text as a
                // plain lower-case substring. An empty or blank query splits to one empty word, so
                // it lists nothing. Matches come in map order with no ranking, unlike a real web
                // search, which orders its results.
                if (matches(q, site.getValue())) {
                    results.append("<li><a href=\"/search/site/").append(site.getKey()).append("\">")
                            .append(escape(site.getValue()[0])).append("</a><p>")
                            .append(escape(site.getValue()[1])).append("</p></li>");
                }
            }
            String lang = query.containsKey("hl") ? query.get("hl") : "";
            html(exchange, 200, lang, escape(q) + " - Search",
                    results.length() == 0 ? "<p>No results.</p>" : "<ul>" + results + "</ul>");
        } else if (path.startsWith("/search/site/") && sites.containsKey(path.substring("/search/site/".length()))) {
            String[] site = sites.get(path.substring("/search/site/".length()));
            html(exchange, 200, "", escape(site[0]), "<p>" + escape(site[1]) + "</p>");
        } else {
            html(exchange, 404, "", "Not found", "<p>No such page.</p>");
        }
    }

    static boolean matches(String query, String[] site) {
        String text = (site[0] + " " + site[1]).toLowerCase(Locale.ROOT);
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (String word : words) {
            if (word.isEmpty() || !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void html(HttpExchange exchange, int status, String lang, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html lang=\"" + escape(lang) + "\"><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        StandInServer.send(exchange, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
