// Stand-in for the cloud virus-scan service behind app.cloud.ScanManager (its server can't be had).
// It answers the same two endpoints on this machine: GET <base>status (up or not) and POST
// <base>query, which judges each sample by this handler's own threat list: known-bad package
// names, known-bad apk hashes, and the EICAR test string inside the apk. A real service gets the
// apk by upload; running on the same machine, the stand-in reads it at the sample's apk path.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CloudScanHandler implements HttpHandler {

    /** A known threat: its name, category and risk (0 to 10). */
    public static class Threat {
        public final String name;
        public final String category;
        public final int risk;

        public Threat(String name, String category, int risk) {
            this.name = name;
            this.category = category;
            this.risk = risk;
        }
    }

    /** False answers every request with 503, as a server that is down. */
    public static volatile boolean up = true;
    /** The key this service knows the app by (the app sends it from its manifest). */
    public static volatile String apiKey = "sc-cloudscan-dev-key";
    /** Known-bad package names. */
    public static final Map<String, Threat> badPackages = new ConcurrentHashMap<>();
    /** Known-bad apks by hash (md5, sha1 or sha256, lower-case hex). */
    public static final Map<String, Threat> badHashes = new ConcurrentHashMap<>();
    /** The part of the EICAR anti-virus test string that marks a test file. */
    public static final String EICAR_MARK = "EICAR-STANDARD-ANTIVIRUS-TEST-FILE";
    public static final Threat EICAR = new Threat("EICAR-Test-File", "Test", 6);

    static {
        badPackages.put("com.android.systemservice.update", new Threat("Android.Trojan.FakeUpdate", "Trojan", 9));
        badPackages.put("com.flashlight.freecall.sms", new Threat("Android.Trojan.SmsSend", "Trojan", 9));
        badPackages.put("com.cleaner.booster.adpush", new Threat("Android.Adware.Push", "Adware", 8));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!up) {
            StandInServer.send(exchange, 503, "text/plain", new byte[0]);
            return;
        }
        if (path.endsWith("/status")) {
            StandInServer.sendJson(exchange, "{\"status\":\"ok\"}");
            return;
        }
        if (!path.endsWith("/query") || !"POST".equals(exchange.getRequestMethod())) {
            StandInServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        if (!apiKey.equals(exchange.getRequestHeaders().getFirst("X-Api-Key"))) {
            StandInServer.send(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        JsonArray samples;
        try {
            samples = new JsonParser().parse(StandInServer.readBody(exchange)).getAsJsonObject().getAsJsonArray("samples");
        } catch (RuntimeException e) {
            StandInServer.send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        JsonArray threats = new JsonArray();
        for (JsonElement element : samples) {
            threats.add(judge(element.getAsJsonObject()));
        }
        JsonObject answer = new JsonObject();
        answer.add("threats", threats);
        StandInServer.sendJson(exchange, answer.toString());
    }

    /** One record per sample: riskScore the highest risk found, score 100 minus ten per point. */
    static JsonObject judge(JsonObject sample) {
        String packageName = text(sample, "packageName");
        JsonArray names = new JsonArray();
        String category = "";
        int risk = 0;
        Threat[] found = {
                badPackages.get(packageName == null ? "" : packageName),
                hashThreat(sample),
                hasEicar(text(sample, "apkPath")) ? EICAR : null
        };
        for (Threat threat : found) {
            if (threat == null) {
                continue;
            }
            names.add(threat.name);
            if (threat.risk > risk) {
                risk = threat.risk;
                category = threat.category;
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("packageName", packageName);
        record.addProperty("score", 100 - 10 * risk);
        record.addProperty("riskScore", risk);
        record.add("threatNames", names);
        record.addProperty("category", category);
        return record;
    }

    static Threat hashThreat(JsonObject sample) {
        for (String key : new String[]{"md5", "sha1", "sha256"}) {
            String hash = text(sample, key);
            if (hash != null && badHashes.containsKey(hash.toLowerCase())) {
                return badHashes.get(hash.toLowerCase());
            }
        }
        return null;
    }

    /** Looks for the EICAR mark in the apk's entries (or in the file itself if it is no zip). */
    static boolean hasEicar(String apkPath) {
        if (apkPath == null || !new File(apkPath).isFile()) {
            return false;
        }
        try (ZipFile zip = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                try (InputStream in = zip.getInputStream(entries.nextElement())) {
                    if (contains(in)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (IOException notZip) {
            try {
                return new String(Files.readAllBytes(new File(apkPath).toPath()), StandardCharsets.ISO_8859_1).contains(EICAR_MARK);
            } catch (IOException e) {
                return false;
            }
        }
    }

    static boolean contains(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1).contains(EICAR_MARK);
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
