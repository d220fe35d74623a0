/*
 * Storage summary screen: reads total and free bytes of the data partition with StatFs, shows the
 * used share on a two-part bar, and shows sizes for four categories (pictures and videos, music,
 * documents, useless files) taken from ScanResults. If no scan has run it starts one; while
 * scanning it polls every 500 ms through BigFileSizeConsumer, otherwise it animates the cached
 * results in over one second. Later deletions arrive as FileTypeSize events on the main thread,
 * which lower a category size and redraw the totals. Tapping a category opens BigFileListActivity
 * with a type from 0 to 3. onDestroy disposes the polling and cancels both animators.
 */
package com.module.spaceclean.ui.main;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.os.StatFs;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.module.spaceclean.R;
import com.module.spaceclean.util.MyBigFileProcessBar;
import com.briveto.comm.ui.BaseResultActivity;

import app.clean.uselessfile.contract.UselessFileItem;
import app.clean.uselessfile.contract.UselessFilePresenter;
import app.bigfile.ui.BigFileSizeConsumer;
import app.bigfile.ui.IgnoreErrorConsumer;
import app.clean.scan.ScanResults;
import app.clean.scan.FileSizeFormatter;
import app.util.FileSizeUtil;
import app.util2.AppUtils;
import app.util2.StatEvents;
import app.util.StatusBarUtils;
import app.bigfile.model.FileTypeSize;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigFileActivity extends BaseResultActivity<UselessFilePresenter> implements UselessFileItem, View.OnClickListener {

    /**
     * 刷新后的总内存
     */
    public long totalSpace;
    /**
     * 刷新后的剩余内存
     */
    public long freeSpace;
    /**
     * Set by the consumers through setAnimator; cancelled in onDestroy.
     */
    public ValueAnimator animator;
    /**
     * Animates cached results from zero to their full values in initData.
     */
    public ValueAnimator progressAnimator;
    /**
     * Polling subscription that exists only while a scan was running when initData ran.
     */
    public Disposable subscription;
    @BindView(R.id.common_toolbar)
    public Toolbar mToolBar;
    @BindView(R.id.ad_layout)
    public FrameLayout ad_layout;
    @BindView(R.id.myProcess)
    public MyBigFileProcessBar myProcess;

    @BindView(R.id.big_file_size)
    public TextView big_file_size;
    @BindView(R.id.big_file_size_unit)
    public TextView big_file_size_unit;
    @BindView(R.id.remain_size)
    public TextView remain_size;
    @BindView(R.id.other_size)
    public TextView other_size;
    @BindView(R.id.pic_vdeo_size)
    public TextView tv_pic_vdeo_size;
    @BindView(R.id.music_size)
    public TextView tv_music_size;
    @BindView(R.id.doc_size)
    public TextView tv_doc_size;
    @BindView(R.id.useless_size)
    public TextView tv_apk_size;

    @BindView(R.id.useless_subtitle)
    public TextView useless_subtitle;
    @BindView(R.id.doc_subtitle)
    public TextView doc_subtitle;
    @BindView(R.id.music_subtitle)
    public TextView music_subtitle;
    @BindView(R.id.textView7)
    public TextView piv_video_subtitle;

    @BindView(R.id.bf_pic_video_layout)
    public ConstraintLayout bf_pic_video_layout;
    @BindView(R.id.bf_music_layout)
    public ConstraintLayout bf_music_layout;
    @BindView(R.id.bf_doc_layout)
    public ConstraintLayout bf_doc_layout;
    @BindView(R.id.bf_useless_layout)
    public ConstraintLayout bf_useless_layout;

    @BindView(R.id.bigfile_process)
    public ProgressBar bigfile_process;
    @Override
    public int getLayoutId() {
        return R.layout.activity_bigfile;
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.space_big);
    }

    @Override
    public UselessFilePresenter createPresenter() {
        // No presenter is created; the base class receives null.
        return null;
    }

    @Override
    public int getNativeAdIds() {
        return 0;
    }

    @Override
    public int getInterstitialAdIds() {
        return R.array.inter_space_ids;
    }

    @Override
    public void initView() {
        // The interstitial load is started before the views are filled in.
        loadInterstitialAd();
        initData();
    }

    public final void initToolbar(){
        StatusBarUtils.setColor(this, getResources().getColor(R.color.common_green));

        mToolBar.setTitle(getResources().getString(R.string.space_big));
        setStatusBarColor(R.color.blue_main);
        mToolBar.setTitleTextColor(getResources().getColor(R.color.common_white_color));
        mToolBar.setBackgroundColor(getResources().getColor(R.color.big_file_toolbar));
        mToolBar.setNavigationIcon(R.mipmap.ic_back_white);
        // The navigation arrow only finishes this activity.
        mToolBar.setNavigationOnClickListener(view -> BigFileActivity.this.finish());
    }
    public final void initData(){
        initToolbar();
        // Other starts as 0B until sizes are known.
        other_size.setText(getResources().getString(R.string.space_other, "0B"));
        bigfile_process.setVisibility(View.VISIBLE);
        freeSpace = getAvailableSize();
        totalSpace = getTotalSize();
        // Used share in whole percent; with 64 GB total and 16 GB free, 48 × 100 / 64 = 75.
        // Multiplying before dividing keeps integer division from truncating to 0.
        int firstProgressValue = (int) ((totalSpace - freeSpace) * 100 / totalSpace);
        myProcess.setFirstFragment(firstProgressValue);
        remain_size.setText(getResources().getString(R.string.space_remain, FileSizeFormatter.formatSize(freeSpace)));
        // -1：尚未扫描，0：扫描中
        if (ScanResults.scanState == -1) {
            // The next check rereads scanState, so the polling branch runs when startScan has
            // moved the state to scanning.
            ScanResults.startScan(this);
        }
        if (ScanResults.scanState == 0) {
            // Ticks start at once and repeat every 500 ms; onBackpressureDrop discards ticks the
            // main thread has not yet taken, so updates do not pile up.
            subscription = Flowable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BigFileSizeConsumer(this), new IgnoreErrorConsumer(this));
        } else {
            // Any state other than 0, including one left at -1, takes the cached results.
            files = ScanResults.allFiles;
            apkSize = ScanResults.archiveSize;
            picVideoSize = ScanResults.videoSize;
            musicSize = ScanResults.musicSize;
            docSize = ScanResults.docSize;
            //计算
            long usedSize = picVideoSize + musicSize + docSize + apkSize;
            // Share of total taken by the four categories; 12 GB of 64 GB gives 1200 / 64 = 18,
            // truncated.
            int secondProgressValue = (int) (usedSize * 100 / totalSpace);
            progressAnimator = ValueAnimator.ofFloat(0f, 1f);
            // Each frame scales every value by the animated fraction from 0 to 1, so the bar, the
            // big size and Other grow together.
            progressAnimator.addUpdateListener((animation) -> {
                float val = (float) animation.getAnimatedValue();
                myProcess.setSecondFragent((int) (secondProgressValue * val));
                FileSizeUtil.FormattedSize size = FileSizeUtil.formatSize((long) (usedSize * val));
                big_file_size.setText(size.value);
                big_file_size_unit.setText(size.unit.toString());
                // Other is total minus free minus the categories, clamped to zero when the
                // categories exceed used space.
                other_size.setText(getResources().getString(R.string.space_other,
                        FileSizeFormatter.formatSize(Math.max(0, (long) (((totalSpace - freeSpace - usedSize) * val))))
                ));
            });
            progressAnimator.setDuration(1000);
            progressAnimator.start();

            tv_pic_vdeo_size.setText(FileSizeFormatter.formatSize(picVideoSize));
            tv_doc_size.setText(FileSizeFormatter.formatSize(docSize));
            tv_music_size.setText(FileSizeFormatter.formatSize(musicSize));
            tv_apk_size.setText(FileSizeFormatter.formatSize(apkSize));
            // The spinner is hidden only on this path; in the polling path it stays visible here.
            bigfile_process.setVisibility(View.GONE);
        }
        bf_pic_video_layout.setOnClickListener(this);
        bf_music_layout.setOnClickListener(this);
        bf_doc_layout.setOnClickListener(this);
        bf_useless_layout.setOnClickListener(this);
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, BigFileActivity.class);
        // The fast-click guard drops repeated launches made in quick succession.
        if (!FileSizeFormatter.isFastClick()) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Only forwards; the view setup happens in initView.
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops polling ticks from reaching views of a destroyed activity.
        if (subscription != null) {
            subscription.dispose();
        }
        if (progressAnimator != null) {
            // Listeners are removed before cancelling so no further frame writes to the views.
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
        }
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    /**
     * 获取数据分区可用空间
     */
    public static long getAvailableSize() {
        File file = Environment.getDataDirectory();
        StatFs statFs = new StatFs(file.getPath());
        // Both factors are long locals, so the product is computed in long; 4096-byte blocks ×
        // 1,000,000 free blocks gives 4,096,000,000 bytes, which would overflow an int.
        long blockSize = statFs.getBlockSize();
        //获取可用空闲内存
        long availableBlocks = statFs.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * 获取总内存大小
     */
    public static long getTotalSize() {
        File file = Environment.getDataDirectory();
        StatFs statFs = new StatFs(file.getPath());
        long blockSize = statFs.getBlockSize();
        //内存总数
        long totalBlocks = statFs.getBlockCount();
        // Same block-size product as getAvailableSize, using the partition's total block count.
        return totalBlocks * blockSize;
    }

    /**
     * Static accessors for the consumers of app.bigfile.ui.
     */
    public static Disposable getSubscription(BigFileActivity activity) {
        return activity.subscription;
    }

    public static long getTotalSpace(BigFileActivity activity) {
        return activity.totalSpace;
    }

    public static long getFreeSpace(BigFileActivity activity) {
        return activity.freeSpace;
    }

    public static ValueAnimator getAnimator(BigFileActivity activity) {
        return activity.animator;
    }

    public static void setAnimator(BigFileActivity activity, ValueAnimator animator) {
        activity.animator = animator;
    }

    /**
     * Category sizes in bytes, shown in the four rows; deletion events lower them.
     */
    public long musicSize = 0;
    public long picVideoSize = 0;
    public long docSize = 0;
    public long apkSize = 0;
    /**
     * Assigned the same list object as ScanResults.allFiles in initData, not a copy.
     */
    public ArrayList<File> files = new ArrayList<File>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FileTypeSize fileTypeSize) {
        // A type outside these four changes no category, but the totals below are still redrawn.
        switch (fileTypeSize.type) {
            case PIC_VIDEO: {
                // The deleted size is subtracted and clamped at zero; music 300 MB minus a 350 MB
                // event shows 0 B.
                picVideoSize -= fileTypeSize.totalSize;
                picVideoSize = Math.max(0, picVideoSize);
                tv_pic_vdeo_size.setText(FileSizeFormatter.formatSize(picVideoSize));
                break;
            }
            case MUSIC: {
                musicSize -= fileTypeSize.totalSize;
                musicSize = Math.max(0, musicSize);
                tv_music_size.setText(FileSizeFormatter.formatSize(musicSize));
                break;
            }
            case DOC: {
                docSize -= fileTypeSize.totalSize;
                docSize = Math.max(0, docSize);
                tv_doc_size.setText(FileSizeFormatter.formatSize(docSize));
                break;
            }
            case USELESS_FILE: {
                apkSize -= fileTypeSize.totalSize;
                apkSize = Math.max(0, apkSize);
                tv_apk_size.setText(FileSizeFormatter.formatSize(apkSize));
                break;
            }
        }

        // The size value and its unit label are updated together.
        FileSizeUtil.FormattedSize size = FileSizeUtil.formatSize(apkSize + musicSize + docSize + picVideoSize);
        big_file_size.setText(size.value);
        big_file_size_unit.setText(size.unit.toString());
        // totalSpace and freeSpace are not reread here, so freed bytes move into Other: 64 GB
        // total, 16 GB free and 12 GB in categories show 36 GB; after deleting 2 GB the categories
        // hold 10 GB and Other shows 38 GB.
        other_size.setText(getResources().getString(R.string.space_other,
                FileSizeFormatter.formatSize(Math.max(0, totalSpace - freeSpace - (apkSize + musicSize + docSize + picVideoSize)))
        ));
    }

    public static void findFiles(boolean with_size, ArrayList<File> target, Context context, String[] extensions) {
        // The list is cleared first, so a null cursor or an exception leaves it empty or partly
        // filled.
        target.clear();
        try {
            if (extensions == null) {
                extensions = new String[]{".png", ".jpg", ".mp4", ".doc", "mp3",
                        ".apk", ".7z", ".rar", ".zip", ".pdf", ".txt"};
            }
            Uri fileUri = MediaStore.Files.getContentUri("external");
            String[] projection = new String[]{
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.TITLE
            };
            // Builds one LIKE clause per extension joined by OR, each argument prefixed with % so
            // it matches the path ending; {".pdf", ".txt"} gives "_data  LIKE  ?  OR  _data  LIKE
            // ?" with "%.pdf" and "%.txt".
            String selection = "";
            String[] selectionArgs = new String[extensions.length];
            for (int i = 0; i < extensions.length; i++) {
                if (i != 0) {
                    selection = selection + "  OR  ";
                }
                selection = selection + MediaStore.Files.FileColumns.DATA + "  LIKE  ?";
                selectionArgs[i] = "%" + extensions[i];
            }
            Cursor cursor = context.getContentResolver().query(
                    fileUri, projection, selection, selectionArgs, MediaStore.Files.FileColumns.DATE_MODIFIED);
            if (cursor == null) {
                return;
            }
            // Rows come sorted by modification time ascending; reading from the last row backwards
            // adds the newest files first.
            if (cursor.moveToLast()) {
                do {
                    String data = cursor.getString(0);
                    File file = new File(data);
                    // Empty or unreadable files are skipped; continue in a do-while jumps to
                    // moveToPrevious, so iteration goes on.
                    if (file.length() == 0 || !file.canRead()) {
                        continue;
                    }
                    if (with_size) {
                        // With with_size set, only paths that FileSizeFormatter.isBigFile accepts
                        // are kept.
                        if (FileSizeFormatter.isBigFile(data)) {
                            target.add(file);
                        }
                    } else {
                        target.add(file);
                    }
                } while (cursor.moveToPrevious());
            }
            cursor.close();
        } catch (Exception e) {
            // Any exception is only printed; target keeps whatever was added before it.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The type extra tells the list screen which category to show: 0 pictures and videos, 1
        // music, 2 documents, 3 useless files; each case also records a tracking event.
        Intent intent = new Intent(getApplicationContext(),BigFileListActivity.class);
        switch (v.getId()) {
            case R.id.bf_pic_video_layout:
                intent.putExtra("type", 0);
                StatEvents.trackEvent2("Img_click");
                break;
            case R.id.bf_music_layout:
                intent.putExtra("type", 1);
                StatEvents.trackEvent2("music_click");
                break;
            case R.id.bf_doc_layout:
                intent.putExtra("type", 2);
                StatEvents.trackEvent2("Files_click");
                break;
            case R.id.bf_useless_layout:
                intent.putExtra("type", 3);
                StatEvents.trackEvent2("Uncom_file_click");
                break;
            default:
                // Clicks from any other view return without launching.
                return;
        }
        if (!FileSizeFormatter.isFastClick()) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a font scale changed while away is picked up; at 1.3 or
        // above all four subtitles show the same hint instead of their own texts.
        if (AppUtils.getFontScale() >= 1.3) {
            doc_subtitle.setText(getString(R.string.space_del_hint));
            piv_video_subtitle.setText(getString(R.string.space_del_hint));
            useless_subtitle.setText(getString(R.string.space_del_hint));
            music_subtitle.setText(getString(R.string.space_del_hint));
        } else {
            doc_subtitle.setText(getString(R.string.space_doc_sub));
            piv_video_subtitle.setText(getString(R.string.space_pic_video_sub));
            useless_subtitle.setText(getString(R.string.space_useless_sub));
            music_subtitle.setText(getString(R.string.space_music_sub));
        }
    }

}
