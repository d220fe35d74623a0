/*
 * An OkHttp interceptor that adds the package name and version code headers to every outgoing
 * request before passing it on down the chain.
 */
package app.network.support;

import android.content.Context;

import java.io.IOException;

import app.util.DeviceUtils;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the server which app and version sends each request.
 */
public class ContextInterceptor implements Interceptor {

    public final Context context;

    public ContextInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any earlier value with the same name, so each header is sent exactly
        // once even if the caller already set it.
        Request request = chain.request().newBuilder()
                .header("X-App-Package", context.getPackageName())
                .header("X-App-Version", String.valueOf(DeviceUtils.getVersionCode(context)))
                .build();
        // Proceeding with the rebuilt request, not the original, is what puts the headers on the
        // wire.
        return chain.proceed(request);
    }
}
