/*
 * The manager's state links its calls. init or setServerUrl must set hostUrl before a scan, or the
 * scan ends with code 1. scanMode holds the current listener and is cleared by the first of
 * onBatch, onError or onFinish, so each scan is reported once. canceled and activeTask let
 * cancelScan, from another thread, reach a query in flight. The static helpers and on* methods
 * give the worker tasks and TaskHandler access to this state.
 */
package app.cloud;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;

import com.briveto.virusmodule.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.cloud.scan.model.PackageScanInfo;
import app.cloud.scan.model.Region;
import app.cloud.scan.model.ThreatRecord;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Cloud virus scan client. init checks the region's server (HostCheckTask) and keeps its url;
 * startQuickScan sends one sample per installed app (package, apk path, hashes) to the server's
 * "query" address (QueryTask) and hands the threat records to the ScanMode; scan does the same at
 * once for given samples. Workers run off the main thread and post their events to TaskHandler.
 * Error codes: 1 HOST_NOT_DEFINED, 2 INVALID_INPUT, 3 SERVER_NOT_AVAILABLE, 4 JSON_EXCEPTION,
 * 5 IO_EXCEPTION, 6 NO_NETWORK, 7 SOCKET_TIMEOUT_EXCEPTION, 8 INVALID_KEY.
 */
public class ScanManager {
    /**
     * Static and cached, so every manager shares it, and a host check and a query can run at the
     * same time on separate threads.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /** The server of each region, filled from R.string.cloud_scan_url; HostCheckTask may fail over. */
    public static final Map<Region, String> serverMap = new HashMap<>();

    public Context context;
    public Region region;
    public int connectTimeout;
    public int readTimeout;
    public int retries = 1;
    /** The key the server knows this app by: meta-data "cloud_scan_key" of the manifest. */
    public String apiKey;
    public String hostUrl;
    public ScanCallback initCallback;
    public ScanMode scanMode;
    /**
     * Volatile because the worker sets it while cancelScan reads it from another thread.
     */
    public volatile Call activeTask;
    /**
     * A boxed Boolean, unboxed where it is tested; volatile for the same cross-thread reads.
     */
    public volatile Boolean canceled = Boolean.FALSE;
    public List<PackageScanInfo> scanTarget;
    public TaskHandler handler;

    public ScanManager(Builder builder) {
        context = builder.context;
        region = builder.region;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        // Bound to the main looper, so every post is delivered on the main thread.
        handler = new TaskHandler(this, Looper.getMainLooper());
        for (Region each : Region.values()) {
            // Only missing regions are filled. A url already in the shared map, such as one
            // HostCheckTask switched to, survives new managers.
            if (!serverMap.containsKey(each)) {
                serverMap.put(each, context.getString(R.string.cloud_scan_url));
            }
        }
        try {
            // Without the meta-data, apiKey stays null and the query is sent with no X-Api-Key
            // header.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            apiKey = metaData == null ? null : metaData.getString("cloud_scan_key");
        } catch (PackageManager.NameNotFoundException e) {
            apiKey = null;
        }
    }

    public void init(ScanCallback callback) {
        initCallback = callback;
        // Read again from the map on every init, so a url changed in the map since then takes
        // effect.
        hostUrl = serverMap.get(region);
        EXECUTOR.execute(new HostCheckTask(this));
    }

    public void startQuickScan(ScanMode mode) {
        EXECUTOR.execute(new QueryTask(this, mode));
    }

    /** Stops the quick scan: a query in flight is cut and the ScanMode hears onScanCanceled. */
    public void cancelScan() {
        // Set before the call is cut, so query sees the flag when the canceled call fails and
        // posts no error for it.
        canceled = Boolean.TRUE;
        // Read once into a local, because the worker may set activeTask to null between the check
        // and the cancel.
        Call call = activeTask;
        if (call != null) {
            call.cancel();
        }
        // Posted whether or not a query was in flight.
        post(this, 7, null);
    }

    /** A sample of the apk at apkPath; its hashes stay null when the file can't be read. */
    public PackageScanInfo createScanInfo(String packageName, String apkPath, boolean system) {
        PackageScanInfo info = new PackageScanInfo();
        info.packageName = packageName;
        info.apkPath = apkPath;
        info.system = system;
        // A missing or non-file path returns a sample with only the names and the system flag.
        if (apkPath == null || !new File(apkPath).isFile()) {
            return info;
        }
        // One read pass feeds all three digests and the byte count.
        try (InputStream in = new FileInputStream(apkPath)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md5.update(buffer, 0, n);
                sha1.update(buffer, 0, n);
                sha256.update(buffer, 0, n);
                info.size += n;
            }
            info.md5 = hex(md5.digest());
            info.sha1 = hex(sha1.digest());
            info.sha256 = hex(sha256.digest());
        } catch (Exception e) {
            // Hashes are set only after a full read, so a failed read leaves them null and the
            // count is reset.
            info.size = 0;
        }
        return info;
    }

    /** Asks the server about the samples (system apps only when includeSystem) and waits. */
    public QueryResult scan(List<PackageScanInfo> samples, boolean includeSystem) {
        // Filtering comes first, so a list of only system apps without includeSystem gives code 2
        // even when no host is set.
        List<PackageScanInfo> target = filterItems(this, samples, includeSystem);
        if (target.isEmpty()) {
            return new QueryResult(null, 2);
        }
        // The checks run in the order 2, 1, 6, and none of them touches the network.
        if (hostUrl == null) {
            return new QueryResult(null, 1);
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return new QueryResult(null, 6);
        }
        // A new client is built for each call, using the builder's timeouts in milliseconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        Gson gson = new Gson();
        JsonObject body = new JsonObject();
        // Gson turns each PackageScanInfo into JSON by its field names, under "samples".
        body.add("samples", gson.toJsonTree(target));
        try {
            // hostUrl and "query" are joined with no separator, so any trailing slash must come
            // from the host url.
            Request.Builder request = new Request.Builder().url(hostUrl + "query")
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
            if (apiKey != null) {
                request.header("X-Api-Key", apiKey);
            }
            Call call = client.newCall(request.build());
            // Published before execute, which blocks this thread, so cancelScan can cut the call
            // while it waits.
            activeTask = call;
            try (Response response = call.execute()) {
                // 401 and 403 are checked before the general success test, so they give 8 rather
                // than 3; any other non-2xx status gives 3.
                if (response.code() == 401 || response.code() == 403) {
                    return new QueryResult(null, 8);
                }
                if (!response.isSuccessful()) {
                    return new QueryResult(null, 3);
                }
                Answer answer = gson.fromJson(response.body().string(), Answer.class);
                // Valid JSON without a threats array gives 4. Malformed JSON throws
                // JsonSyntaxException, a JsonParseException, which also maps to 4.
                if (answer == null || answer.threats == null) {
                    return new QueryResult(null, 4);
                }
                return new QueryResult(answer.threats, 0);
            }
        } catch (Exception e) {
            return new QueryResult(null, getErrorCode(this, e));
        } finally {
            // Cleared on every path, for returns and exceptions alike.
            activeTask = null;
        }
    }

    /** The quick scan's query: as scan, and a failure (not a cancel) goes to the ScanMode. */
    public QueryResult query(List<PackageScanInfo> target, boolean includeSystem) {
        QueryResult result = scan(target, includeSystem);
        // A canceled call fails with an IOException and code 5; the flag keeps that failure from
        // reaching the ScanMode as an error.
        if (!result.isSuccess() && !canceled) {
            post(this, 0, result.getErrorCode());
        }
        return result;
    }

    public static Region getMode(ScanManager manager) {
        return manager.region;
    }

    public static void setMode(ScanManager manager, ScanMode mode) {
        manager.scanMode = mode;
    }

    public static Context getContext(ScanManager manager) {
        return manager.context;
    }

    public static Map<Region, String> getServerMap() {
        return serverMap;
    }

    public static void setServerUrl(ScanManager manager, String url) {
        manager.hostUrl = url;
    }

    public static String getHostUrl(ScanManager manager) {
        return manager.hostUrl;
    }

    public static void post(ScanManager manager, int what, Object obj) {
        // what picks the TaskHandler event, and obj carries any data with it, such as the error
        // code with what 0.
        manager.handler.obtainMessage(what, obj).sendToTarget();
    }

    public static int getErrorCode(ScanManager manager, Exception e) {
        // SocketTimeoutException is not a ConnectException, so a timeout gives 7 and a refused
        // connection gives 3. Anything unmatched gives 5.
        if (e instanceof SocketTimeoutException) {
            return 7;
        } else if (e instanceof UnknownHostException) {
            return 6;
        } else if (e instanceof ConnectException) {
            return 3;
        } else if (e instanceof JsonParseException) {
            return 4;
        } else if (e instanceof IllegalArgumentException) {
            // no usable server url
            return 1;
        }
        return 5;
    }

    public static Call getActiveTask(ScanManager manager) {
        return manager.activeTask;
    }

    /** Sets the cancel flag (QueryTask clears it when a scan starts). */
    public static void setBusy(ScanManager manager, Boolean canceled) {
        manager.canceled = canceled;
    }

    /** One sample per installed app. */
    public static List<PackageScanInfo> getPendingList(ScanManager manager) {
        // Hashes each apk in full on the calling thread, so the time taken grows with the apps'
        // total size.
        List<PackageScanInfo> list = new ArrayList<>();
        for (PackageInfo info : manager.context.getPackageManager().getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            // With no applicationInfo, the path is null and the sample is not marked as a system
            // app.
            list.add(manager.createScanInfo(info.packageName, app == null ? null : app.publicSourceDir,
                    app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
        }
        return list;
    }

    public static List<PackageScanInfo> filterItems(ScanManager manager, List<PackageScanInfo> samples, boolean includeSystem) {
        List<PackageScanInfo> list = new ArrayList<>();
        for (PackageScanInfo info : samples) {
            // Keeps the input order and leaves samples unchanged.
            if (includeSystem || !info.system) {
                list.add(info);
            }
        }
        return list;
    }

    public static void setResults(ScanManager manager, List<PackageScanInfo> target) {
        manager.scanTarget = target;
    }

    public static List<PackageScanInfo> getScanTarget(ScanManager manager) {
        return manager.scanTarget;
    }

    public static void onComplete(ScanManager manager) {
        // With no init callback, the success is dropped.
        if (manager.initCallback != null) {
            manager.initCallback.onInitSuccess();
        }
    }

    public static void onError(ScanManager manager, int code) {
        // An error goes to the running scan if there is one, and clears it; the init callback
        // hears it only when no scan is set.
        ScanMode mode = manager.scanMode;
        if (mode != null) {
            manager.scanMode = null;
            mode.onScanError(code);
        } else if (manager.initCallback != null) {
            manager.initCallback.onInitError(code);
        }
    }

    public static void onStart(ScanManager manager) {
        // The ScanMode hears of the start with the samples, in onResults.
    }

    public static void onResults(ScanManager manager, List samples) {
        if (manager.scanMode != null) {
            // The sample count and the samples themselves tell the ScanMode that the scan has
            // started.
            manager.scanMode.onScanStarted(samples.size(), samples);
        }
    }

    public static void onItem(ScanManager manager, String name, String path, int type) {
        // Single files are posted by a file scan only; the quick scan sends whole apps.
    }

    public static void onProgress(ScanManager manager, int progress) {
        // The quick scan reports progress per record, in onBatch.
    }

    /** The answer, unless the scan was canceled meanwhile (onFinish then tells the cancel). */
    public static void onBatch(ScanManager manager, List records) {
        ScanMode mode = manager.scanMode;
        // A cancel that came before the answer drops the answer; scanMode is left set so onFinish
        // can report the cancel.
        if (mode == null || manager.canceled) {
            return;
        }
        // Cleared before the callbacks, so a later onFinish or onError can't report this scan
        // again.
        manager.scanMode = null;
        for (int i = 0; i < records.size(); i++) {
            // Positions are 1-based: with 3 records the ScanMode hears (1,3), (2,3) and (3,3),
            // then onScanFinished. With no records it hears only onScanFinished with the empty
            // list.
            mode.onScanProgress(i + 1, records.size(), (ThreatRecord) records.get(i));
        }
        mode.onScanFinished(records);
    }

    public static void onFinish(ScanManager manager) {
        ScanMode mode = manager.scanMode;
        // Only a scan that has not yet been answered is told of the cancel.
        if (mode != null) {
            manager.scanMode = null;
            mode.onScanCanceled();
        }
    }

    private static String hex(byte[] digest) {
        // BigInteger with sign 1 reads the bytes as positive, and the width pads leading zeros: a
        // 16-byte MD5 uses "%032x", so the text is always 32 digits.
        return String.format("%0" + digest.length * 2 + "x", new BigInteger(1, digest));
    }

    private static class Answer {
        /**
         * Gson fills this from the response's "threats" field; a missing field leaves it null.
         */
        List<ThreatRecord> threats;
    }

    public static class Builder {
        public Context context;
        /**
         * The defaults are the INTL region and 10000 ms for both timeouts.
         */
        public Region region = Region.INTL;
        public int connectTimeout = 10000;
        public int readTimeout = 10000;

        public Builder(Context context) {
            // Keeps the application context, which the manager holds for its whole lifetime.
            this.context = context.getApplicationContext();
        }

        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public ScanManager build() {
            return new ScanManager(this);
        }
    }

    /** A single file of a file scan (TaskHandler, message 3). */
    public static class ScanItem {
        public String name;
        public String path;
        public int type;

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public int getType() {
            return type;
        }
    }
}
