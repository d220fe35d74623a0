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
import l.a.b.a_2;

/**
 * Findings are collected in scanResults, and getResultCount is its size. Six flags track the
 * individual checks.
 */
public class ScanSummaryViewModel extends ViewModel {
    public a_2 disposables;
    public boolean fifthCheckDone;
    public boolean fourthCheckDone;
    public boolean sixthCheckDone;
    public Context appContext;
    public ClipboardManager clipboardManager;
    public ContentResolver contentResolver;
    public PackageManager packageManager;
    public List<ScanLabels> scanResults;
    public boolean thirdCheckDone = false;
    public boolean firstCheckDone = false;
    public boolean secondCheckDone = false;
    /**
     * True only once checks four to six have all set their flags.
     */
    public boolean areLastThreeDone() {
        return fourthCheckDone && fifthCheckDone && sixthCheckDone;
    }

    public boolean areFirstThreeDone() {
        return firstCheckDone && secondCheckDone && thirdCheckDone;
    }

    public ScanSummaryViewModel(AppCompatActivity activity) {
        disposables = new a_2();
        scanResults = new ArrayList<>();
        // The application context is held rather than the activity, so this ViewModel keeps no
        // activity alive.
        appContext = activity.getApplicationContext();
        contentResolver = appContext.getContentResolver();
        clipboardManager = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        packageManager = appContext.getPackageManager();
    }

    public int getResultCount() {
        return scanResults.size();
    }

    /**
     * Marks all six checks done before calling c() on the shared container.
     */
    public void finish() {
        thirdCheckDone = true;
        secondCheckDone = true;
        firstCheckDone = true;
        fifthCheckDone = true;
        fourthCheckDone = true;
        sixthCheckDone = true;
        disposables.c();
    }

    public final l.a.e_2<ScanLabels> createCloudObservable() {
        // On API 23 and above, the bookmark emitter is not used and l.a.e_2.b() is returned
        // instead.
        if (Build.VERSION.SDK_INT >= 23) {
            return l.a.e_2.b();
        }

        return l.a.e_2.a(new BookmarkScanEmitter(this), l.a.a_2.BUFFER);
    }
    public final l.a.e_2<ScanLabels> createAppObservable() {
        return l.a.e_2.a(new ClipboardScanEmitter(this), l.a.a_2.BUFFER);
    }
    /**
     * Each of the three pipelines is added to disposables so that finish() reaches them all.
     */
    public void startLoading() {
        l.a.b.b_2 disposable = createCloudObservable().b(l.a.h.b_2.b()).a(l.a.a.b.b_2.a()).a(new ClipboardItemConsumer(this), new ScanErrorHandler(this), new ScanCompleteAction(this));
        disposables.b(disposable);
        l.a.b.b_2 disposable2 = createLocalObservable().b(l.a.h.b_2.b()).a(l.a.a.b.b_2.a()).a(new ScanItemConsumer(this), new DeleteErrorHandler(this), new DeleteCompleteAction(this));
        disposables.b(disposable2);
        l.a.b.b_2 disposable3 = createAppObservable().b(l.a.h.b_2.b()).a(l.a.a.b.b_2.a()).a(new HistoryItemConsumer(this), new ClearErrorHandler(this), new ClearCompleteAction(this));
        disposables.b(disposable3);
    }
    public final l.a.e_2<ScanLabels> createLocalObservable() {
        // Same API 23 cut-off as createCloudObservable.
        if (Build.VERSION.SDK_INT >= 23) {
            return l.a.e_2.b();
        }

        return l.a.e_2.a(new SearchHistoryScanEmitter(this), l.a.a_2.BUFFER);
    }

    /**
     * Returns the live list, the same one that getResultCount counts.
     */
    public List<ScanLabels> getResults() {
        return scanResults;
    }

    /**
     * Each of the three pipelines is added to disposables, as in startLoading.
     */
    public void startScan() {
        l.a.b.b_2 disposable = createRiskObservable().b(l.a.h.b_2.b()).a(l.a.a.b.b_2.a()).a(new BookmarkNoopConsumer(this), new BookmarkErrorHandler(this), new BookmarkCompleteAction(this));
        disposables.b(disposable);
        l.a.b.b_2 disposable2 = createPackageObservable().b(l.a.h.b_2.b()).a(l.a.a.b.b_2.a()).a(new SearchNoopConsumer(this), new SearchErrorHandler(this), new SearchCompleteAction(this));
        disposables.b(disposable2);
        l.a.b.b_2 disposable3 = createSystemObservable().b(l.a.h.b_2.b()).a(l.a.a.b.b_2.a()).a(new ClipboardNoopConsumer(this), new ClipboardErrorHandler(this), new ClipboardCompleteAction(this));
        disposables.b(disposable3);
    }
    public final l.a.e_2<ScanLabels> createPackageObservable() {
        return l.a.e_2.a(new SearchDeleteEmitter(this), l.a.a_2.BUFFER);
    }
    public final l.a.e_2<ScanLabels> createSystemObservable() {
        return l.a.e_2.a(new ClipboardClearEmitter(this), l.a.a_2.BUFFER);
    }

    public final l.a.e_2<ScanLabels> createRiskObservable() {
        return l.a.e_2.a(new BookmarkDeleteEmitter(this), l.a.a_2.BUFFER);
    }
}
