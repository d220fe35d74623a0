// Stand-in for the cross-promotion server: answers the app list request of
// app.cross.promotion.sync.CrossAppRepository (POST cross/apps) with the company's other apps.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrossPromoHandler implements HttpHandler {

    /** The promoted apps (launcer.cross.promotion.data.model.CrossApp list); their images are not served. */
    public static volatile String apps = "["
            + "{\"app_id\":\"com.briveto.flashlight\",\"type\":\"app\","
            + "\"click_url\":\"market://details?id=com.briveto.flashlight\",\"title\":\"Bright Flashlight\","
            + "\"description\":\"One tap turns your phone into a torch.\","
            + "\"icon_url\":\"http://localhost:" + StandInServer.PORT + "/cross/images/flashlight_icon.png\","
            + "\"cover_image_url\":\"http://localhost:" + StandInServer.PORT + "/cross/images/flashlight_cover.png\"},"
            + "{\"app_id\":\"com.briveto.weather\",\"type\":\"app\","
            + "\"click_url\":\"market://details?id=com.briveto.weather\",\"title\":\"Daily Weather\","
            + "\"description\":\"Hourly forecasts and rain alerts.\","
            + "\"icon_url\":\"http://localhost:" + StandInServer.PORT + "/cross/images/weather_icon.png\","
            + "\"cover_image_url\":\"http://localhost:" + StandInServer.PORT + "/cross/images/weather_cover.png\"},"
            + "{\"app_id\":\"news.briveto.web\",\"type\":\"web\","
            + "\"click_url\":\"http://localhost:" + StandInServer.PORT + "/cross/pages/news\",\"title\":\"Top News\","
            + "\"description\":\"The day's stories in one place.\","
            + "\"icon_url\":\"http://localhost:" + StandInServer.PORT + "/cross/images/news_icon.png\","
            + "\"cover_image_url\":\"http://localhost:" + StandInServer.PORT + "/cross/images/news_cover.png\"}]";
    /** The organic flags of the list requests, in order. */
    public static final List<Integer> organicRequests = Collections.synchronizedList(new ArrayList<Integer>());

    private final StandInServer server;

    public CrossPromoHandler(StandInServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        server.requests.add(path);
        if (!"/cross/apps".equals(path) || !"POST".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        JsonObject request;
        try {
            request = new JsonParser().parse(StandInServer.readBody(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            StandInServer.send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        if (!request.has("app_name")) {
            StandInServer.send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        organicRequests.add(request.has("organic") ? request.get("organic").getAsInt() : -1);
        StandInServer.sendJson(exchange, "{\"code\":200,\"apps\":" + apps + "}");
    }
}
