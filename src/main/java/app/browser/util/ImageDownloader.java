/*
 * Starts a new thread for each download request, running an ImageDownloadTask with the URL,
 * context and success callback. The method returns at once; the callback is reached through the
 * task, not from this method.
 */
package app.browser.util;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageDownloader {
    public static final ImageDownloader INSTANCE = new ImageDownloader();

    public final void downloadImage(@NonNull Context context, @NotNull String url,
                                    @NotNull Function1<? super String, Unit> successAction) {
        // Null arguments fail here with an exception before any thread is started.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(successAction, "successAction");
        Thread thread = new Thread(new ImageDownloadTask(url, context, successAction));
        thread.start();
    }
}
