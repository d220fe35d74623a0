/*
 * Fills the big-file summary once a scan has finished; the received value itself is ignored. Only
 * when ScanResults.scanState is 1 does it dispose the activity's stored subscription and copy the
 * four category sizes from ScanResults. It then starts a one-second animation that counts the
 * usage bar, the big-file total and the other-space label up from zero. The per-category labels
 * get their final values at once.
 */
package app.bigfile.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.module.spaceclean.R;
import com.module.spaceclean.ui.main.BigFileActivity;

import app.clean.scan.FileSizeFormatter;
import app.clean.scan.ScanResults;
import app.util.FileSizeUtil;

import io.reactivex.functions.Consumer;

public class BigFileSizeConsumer implements Consumer<Long> {
    public final BigFileActivity activity;

    public BigFileSizeConsumer(BigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (ScanResults.scanState == 1) {
            if (BigFileActivity.getSubscription(activity) != null) {
                BigFileActivity.getSubscription(activity).dispose();
            }
            activity.files = ScanResults.allFiles;
            activity.apkSize = ScanResults.archiveSize;
            activity.picVideoSize = ScanResults.videoSize;
            activity.musicSize = ScanResults.musicSize;
            activity.docSize = ScanResults.docSize;
            // Sum of the four categories, e.g. 3 GB media, 1 GB music, 0.5 GB documents and 0.5 GB
            // packages give 5 GB.
            final long totalSize = activity.picVideoSize + activity.musicSize + activity.docSize + activity.apkSize;
            // Multiplying by 100 before the long division gives a whole percentage: 5 GB of 64 GB
            // gives 500 / 64 = 7.
            final int percent = (int) (100 * totalSize / BigFileActivity.getTotalSpace(activity));
            BigFileActivity.setAnimator(activity, ValueAnimator
                    .ofFloat(0, 1));
            BigFileActivity.getAnimator(activity).addUpdateListener(animation -> {
                float currentValue = (float) animation.getAnimatedValue();
                activity.myProcess.setSecondFragent((int) (percent * currentValue));
                FileSizeUtil.FormattedSize mFormattedSize = FileSizeUtil.formatSize((long) (totalSize * currentValue));
                activity.big_file_size.setText(mFormattedSize.value);
                activity.big_file_size_unit.setText(mFormattedSize.unit.toString());
                // Other space is used space minus the big-file total, clamped at zero and scaled
                // by the animation fraction; with 64 GB total, 24 GB free and 5 GB of big files it
                // ends at 35 GB.
                activity.other_size.setText(activity.getResources().getString(R.string.space_other, FileSizeFormatter.format(Math.max(0, (long) ((BigFileActivity.getTotalSpace(activity) - BigFileActivity.getFreeSpace(activity) - totalSize) * currentValue)))));
            });
            BigFileActivity.getAnimator(activity).setDuration(1000);
            BigFileActivity.getAnimator(activity).start();
            activity.tv_pic_vdeo_size.setText(FileSizeFormatter.format(activity.picVideoSize));
            activity.tv_doc_size.setText(FileSizeFormatter.format(activity.docSize));
            activity.tv_music_size.setText(FileSizeFormatter.format(activity.musicSize));
            activity.tv_apk_size.setText(FileSizeFormatter.format(activity.apkSize));
            activity.bigfile_process.setVisibility(View.GONE);
        }
    }
}
