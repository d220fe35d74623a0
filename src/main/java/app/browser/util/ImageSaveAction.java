/*
 * Function1 used by ImageDownloadTask: it saves the task's bitmap to the cache and reports the
 * saved file's path through the task's success callback.
 */
package app.browser.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.core.AppUtilsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ImageSaveAction extends Lambda implements Function1 {
    public final ImageDownloadTask task;
    public final Bitmap bitmap;

    public ImageSaveAction(ImageDownloadTask task, Bitmap bitmap) {
        super(1);
        this.task = task;
        this.bitmap = bitmap;
    }

    public final void saveImage(@NotNull Context $this$imageDownloader) {
        Intrinsics.checkParameterIsNotNull($this$imageDownloader, "$receiver");
        // Saves with the task's context; the context passed in is only null-checked.
        File file = AppUtilsKt.saveBitmapToCache(task.context, bitmap);
        String path = file != null ? file.getAbsolutePath() : null;
        // If saving returns no file, the callback gets an empty string instead of null.
        task.successAction.invoke(path == null ? "" : path);
    }

    @Override
    public Object invoke(Object p1) {
        // The Function1 argument must be a Context, or the cast throws.
        saveImage((Context) p1);
        return Unit.INSTANCE;
    }
}
