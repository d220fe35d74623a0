/*
 * Handles the confirm button of the download dialog: it checks the guessed file name and the
 * storage write permission, then hands the URL to the system DownloadManager, which downloads it
 * in the background.
 */
package app.browser.util;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.core.AppHolder;

public class DownloadClickListener implements DialogInterface.OnClickListener {
    public final X5DownloadListener owner;
    public final String fileName;
    public final String url;

    public DownloadClickListener(X5DownloadListener owner, String fileName, String url) {
        this.owner = owner;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // An empty name or a denied WRITE_EXTERNAL_STORAGE permission ends the click silently: no
        // request is made and no permission prompt is shown.
        if (TextUtils.isEmpty(this.fileName) ||
                ContextCompat.checkSelfPermission(AppHolder.INSTANCE.getApplication(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            return;
        }
        // The file is saved under the public Download directory with the guessed name.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 设置下载后文件存放的位置
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager =
                (DownloadManager) AppHolder.INSTANCE.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService can return null when the service is unavailable, in which case the
        // download is dropped without any message.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }
}
