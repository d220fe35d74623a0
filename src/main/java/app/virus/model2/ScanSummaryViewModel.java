/*
 * Runs two batches of background jobs that produce ScanLabels and tracks six completion flags.
 * startLoading subscribes three Flowables and startScan subscribes three others. Each runs its
 * emitter on the io scheduler and delivers to a consumer, error handler and completion action
 * built with this model, all on the main thread. Every subscription is held in one
 * CompositeDisposable that finish clears, and the static accessors let the helper objects read and
 * write the model's fields.
 */
package app.virus.model2;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.virus.model.ScanLabels;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class ScanSummaryViewModel extends ViewModel {
    /**
     * Holds all six subscriptions from startLoading and startScan.
     */
    public CompositeDisposable disposables;
    public boolean fifthCheckDone;
    public boolean fourthCheckDone;
    public boolean sixthCheckDone;
    public Context appContext;
    public ClipboardManager clipboardManager;
    public ContentResolver contentResolver;
    public PackageManager packageManager;
    /**
     * Returned as is by getResults and getScanResults, so every caller shares this one list.
     */
    public List<ScanLabels> scanResults;
    public boolean thirdCheckDone = false;
    public boolean firstCheckDone = false;
    public boolean secondCheckDone = false;
    /**
     * True only once all three flags of its group are set; a single false flag, such as
     * fifthCheckDone, makes it false.
     */
    public boolean areLastThreeDone() {
        return fourthCheckDone && fifthCheckDone && sixthCheckDone;
    }

    public boolean areFirstThreeDone() {
        return firstCheckDone && secondCheckDone && thirdCheckDone;
    }

    public ScanSummaryViewModel(AppCompatActivity activity) {
        disposables = new CompositeDisposable();
        scanResults = new ArrayList<>();
        // The clipboard, content resolver and package manager are all taken from the application
        // context, not from the activity.
        appContext = activity.getApplicationContext();
        contentResolver = appContext.getContentResolver();
        clipboardManager = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        packageManager = appContext.getPackageManager();
    }

    public int getResultCount() {
        return scanResults.size();
    }

    /**
     * Marks all six checks done before calling clear() on the shared container.
     */
    public void finish() {
        thirdCheckDone = true;
        secondCheckDone = true;
        firstCheckDone = true;
        fifthCheckDone = true;
        fourthCheckDone = true;
        sixthCheckDone = true;
        // clear() disposes the held subscriptions but leaves the container usable, so startLoading
        // or startScan can add new ones afterwards.
        disposables.clear();
    }

    public final Flowable<ScanLabels> createCloudObservable() {
        // On API 23 and above, the bookmark emitter is not used and Flowable.empty() is returned
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Flowable.empty();
        }

        // BUFFER keeps every emitted item in memory until the main thread consumes it.
        return Flowable.create(new BookmarkScanEmitter(this), BackpressureStrategy.BUFFER);
    }
    public final Flowable<ScanLabels> createAppObservable() {
        return Flowable.create(new ClipboardScanEmitter(this), BackpressureStrategy.BUFFER);
    }
    public void startLoading() {
        // The three loads run concurrently. On API 23 and above, the first two Flowables are empty
        // and complete at once, so their completion actions still run.
        Disposable disposable = createCloudObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClipboardItemConsumer(this), new ScanErrorHandler(this), new ScanCompleteAction(this));
        disposables.add(disposable);
        Disposable disposable2 = createLocalObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScanItemConsumer(this), new DeleteErrorHandler(this), new DeleteCompleteAction(this));
        disposables.add(disposable2);
        Disposable disposable3 = createAppObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryItemConsumer(this), new ClearErrorHandler(this), new ClearCompleteAction(this));
        disposables.add(disposable3);
    }
    public final Flowable<ScanLabels> createLocalObservable() {
        // Same API level check as createCloudObservable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Flowable.empty();
        }

        return Flowable.create(new SearchHistoryScanEmitter(this), BackpressureStrategy.BUFFER);
    }

    public List<ScanLabels> getResults() {
        return scanResults;
    }

    public void startScan() {
        // Unlike startLoading, none of these three Flowables depends on the API level.
        Disposable disposable = createRiskObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BookmarkNoopConsumer(this), new BookmarkErrorHandler(this), new BookmarkCompleteAction(this));
        disposables.add(disposable);
        Disposable disposable2 = createPackageObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchNoopConsumer(this), new SearchErrorHandler(this), new SearchCompleteAction(this));
        disposables.add(disposable2);
        Disposable disposable3 = createSystemObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClipboardNoopConsumer(this), new ClipboardErrorHandler(this), new ClipboardCompleteAction(this));
        disposables.add(disposable3);
    }
    public final Flowable<ScanLabels> createPackageObservable() {
        return Flowable.create(new SearchDeleteEmitter(this), BackpressureStrategy.BUFFER);
    }
    public final Flowable<ScanLabels> createSystemObservable() {
        return Flowable.create(new ClipboardClearEmitter(this), BackpressureStrategy.BUFFER);
    }

    public final Flowable<ScanLabels> createRiskObservable() {
        return Flowable.create(new BookmarkDeleteEmitter(this), BackpressureStrategy.BUFFER);
    }

    /**
     * These static setters and getters let the helper objects built with this model update its
     * flags and reach its fields.
     */
    public static void setFirstCheckDone(ScanSummaryViewModel owner, boolean done) {
        owner.firstCheckDone = done;
    }

    public static void setSecondCheckDone(ScanSummaryViewModel owner, boolean done) {
        owner.secondCheckDone = done;
    }

    public static void setThirdCheckDone(ScanSummaryViewModel owner, boolean done) {
        owner.thirdCheckDone = done;
    }

    public static void setFourthCheckDone(ScanSummaryViewModel owner, boolean done) {
        owner.fourthCheckDone = done;
    }

    public static void setFifthCheckDone(ScanSummaryViewModel owner, boolean done) {
        owner.fifthCheckDone = done;
    }

    public static void setSixthCheckDone(ScanSummaryViewModel owner, boolean done) {
        owner.sixthCheckDone = done;
    }

    public static List<ScanLabels> getScanResults(ScanSummaryViewModel owner) {
        return owner.scanResults;
    }

    public static ContentResolver getContentResolver(ScanSummaryViewModel owner) {
        return owner.contentResolver;
    }

    public static ClipboardManager getClipboardManager(ScanSummaryViewModel owner) {
        return owner.clipboardManager;
    }
}
