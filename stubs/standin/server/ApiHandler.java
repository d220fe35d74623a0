// Stand-in for the app's config API: answers the config, update, ad-list and report requests of
// app.sdk.PromotionTask from ApiData.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class ApiHandler implements HttpHandler {

    private final StandInServer server;

    public ApiHandler(StandInServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        server.requests.add(path);
        JsonObject request;
        try {
            request = new JsonParser().parse(StandInServer.readBody(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            StandInServer.send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        ApiData data = server.api;
        switch (path) {
            case "/api/config":
                String key = request.has("config_key") ? request.get("config_key").getAsString() : "";
                if ("update".equals(key)) {
                    StandInServer.sendJson(exchange, "{\"code\":200,\"data\":" + data.update + "}");
                } else {
                    StandInServer.sendJson(exchange, "{\"code\":200,\"data\":" + data.config + "}");
                }
                break;
            case "/api/ad":
                StandInServer.sendJson(exchange, "{\"code\":200,\"datas\":" + data.adUnits + "}");
                break;
            case "/api/sdk":
                data.organicReports.add(request.has("organic") ? request.get("organic").getAsInt() : -1);
                StandInServer.sendJson(exchange, "{\"code\":200,\"datas\":" + data.sdk + "}");
                break;
            default:
                StandInServer.send(exchange, 404, "text/plain", new byte[0]);
        }
    }
}
