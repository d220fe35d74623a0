/*
 * Shows the result of a virus scan as a list: a header row, an app row, a real-time protection row
 * when protection is off, and a system row. setModels must supply both view models before
 * initData, since loadItems and refreshStatus read them. refreshStatus sums the issue counts and
 * colors the activity and header as danger, risky or safe. The fix button and row taps resolve
 * issues through the models and post runnables on the inherited handler. Once nothing is left,
 * scheduleReveal removes the rows one by one and then posts checkRunnable.
 */
package app.virus.result;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briveto.virusmodule.R;
import com.briveto.virusmodule.VirusScanActivity;

import app.mvp.base.BaseFragment2;
import app.util.PackageUtils;
import app.util2.StatEvents;
import app.result.adapter.ResultAdapter;
import clean.animator.ResultItemAnimator;
import app.virus.model.ScanResult;
import app.virus.model2.ScanSummaryViewModel;
import app.virus.model2.VirusScanViewModel;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;

public class VirusResultFragment extends BaseFragment2<VirusResultPresenter> implements ScanResultPresenter, View.OnClickListener {
    /**
     * Rows in display order. Index 0 is the header, and each other row's danger count gives its
     * type: 1 for apps, 2 for system, 3 for protection.
     */
    public java.util.ArrayList<ScanResult> items;
    /**
     * Set on the first fix tap and never cleared in this class, so later taps are ignored until
     * setFixing resets it.
     */
    public boolean fixing;
    public RecyclerView recyclerView;
    public ResultAdapter adapter;
    public ScanSummaryViewModel summaryModel;
    public VirusScanViewModel scanModel;
    /**
     * These three runnables are posted on the inherited handler with 500 ms delays and removed in
     * onDestroyView.
     */
    public Runnable checkRunnable = new ScanFinishRunnable(this);
    public Runnable cleanRunnable = new ScanCheckRunnable(this);
    public Runnable scanRunnable = new ScanNextRunnable(this);
    public Disposable disposable;
    /**
     * Calls refreshStatus on each global layout until showStatus finds the header and unregisters
     * this listener.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::refreshStatus;

    public static VirusResultFragment newInstance() {
        return new VirusResultFragment();
    }

    public final void refreshStatus() {
        try {
            int threatCount = scanModel.getInfectedCount();
            int systemThreatCount = summaryModel.getResultCount();
            int rmsEnabled = scanModel.getProtectionState();
            // The protection state adds 1 when protection is off. For example, 2 infected apps, 0
            // system results and protection off give 3 and the danger status; 0 apps, 4 system
            // results and protection on give 4 and the risky status.
            int totalThreats = threatCount + systemThreatCount + rmsEnabled;
            if (threatCount > 0 || rmsEnabled > 0) {
                 ((VirusScanActivity) getActivity()).updateStatusColor(R.color.danger_color);
                 showStatus(0, totalThreats);
            } else if (systemThreatCount > 0) {
                 ((VirusScanActivity) getActivity()).updateStatusColor(R.color.risk_color);
                 showStatus(1, totalThreats);
                }
            // Only when all three parts are 0 is the safe status shown, with a count of 0, and the
            // reveal started.
            if (threatCount == 0 && systemThreatCount == 0 && rmsEnabled == 0) {
                ((VirusScanActivity) getActivity()).updateStatusColor(R.color.safe_color);
                showStatus(2, totalThreats);
                scheduleReveal();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A new sequence starts only when none is held or the held one is disposed, so repeated
     * calls do not stack.
     */
    public final void scheduleReveal() {
        Disposable existingDisposable = disposable;
        if (existingDisposable == null || existingDisposable.isDisposed()) {
            // Removes one result item per tick until only the header is left
            disposable = Flowable.interval(400L, TimeUnit.MILLISECONDS).onBackpressureDrop().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        // The header at index 0 always stays; each tick asks the adapter to remove
                        // index 1, and the sequence ends on the first tick that finds a single
                        // row.
                        if (items.size() > 1) {
                            adapter.removeItem(1);
                        } else {
                            // Disposing from inside the subscriber stops further ticks, and
                            // checkRunnable then follows after 500 ms.
                            disposable.dispose();
                            handler.postDelayed(checkRunnable, 500L);
                        }
                    }, new ScanErrorConsumer(this));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.result_fix_tv) {
            if (fixing) {
                return;
            }
            // Set before any work begins, so a second tap during the fix is ignored.
            fixing = true;
            StatEvents.trackEvent2("Scan_Fix_click");
            // The custom item animator applies to the row removals that follow.
            recyclerView.setItemAnimator(new ResultItemAnimator());
            if (scanModel != null) {
                // Fixes go in a set order: infected apps first, then real-time protection, then
                // system results, and the reveal starts only when none remains. For example, 0
                // infected apps, protection off and 2 system results turn protection on and start
                // the system scan in the same tap.
                if (scanModel.getInfectedCount() != 0) {
                    scanModel.showItemDetails(this);
                    handler.postDelayed(scanRunnable, 500);
                } else if (scanModel.getProtectionState() != 0) {
                    scanModel.setRealTimeProtection(true);
                    refreshStatus();
                    if (summaryModel != null && summaryModel.getResultCount() != 0) {
                        summaryModel.startScan();
                        handler.postDelayed(cleanRunnable, 500);
                    } else {
                        scheduleReveal();
                    }
                } else if (summaryModel != null && summaryModel.getResultCount() != 0) {
                    summaryModel.startScan();
                    handler.postDelayed(cleanRunnable, 500);
                } else {
                    scheduleReveal();
                }
            } else if (summaryModel != null && summaryModel.getResultCount() != 0) {
                summaryModel.startScan();
                handler.postDelayed(cleanRunnable, 500);
            } else {
                scheduleReveal();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown cancels each row's work, stops the reveal, drops the layout listener in case
        // the header never appeared, and removes pending runnables so none of them runs against
        // the destroyed view.
        java.util.ArrayList<ScanResult> resultItems = items;
        if (resultItems != null) {
            for (ScanResult scanResult : resultItems) {
                scanResult.cancelScan();
            }
        }
        Disposable currentDisposable = disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
        RecyclerView listView = recyclerView;
        if (listView != null) {
            listView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(cleanRunnable);
            this.handler.removeCallbacks(scanRunnable);
            this.handler.removeCallbacks(checkRunnable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virus_result;
    }

    @Override
    public void initData() {
        // The rows are built first. If the header is not laid out yet, refreshStatus draws nothing
        // and the layout listener added in setupList retries it.
        setupList();
        refreshStatus();
    }

    public final void setupList() {
        items = new java.util.ArrayList<>();
        try {
            loadItems();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        adapter = new ResultAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // refreshStatus reruns on every global layout, because showStatus returns early until row
        // 0 has a view; then showStatus removes this listener.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        adapter.setOnItemClickListener(new ResultClickListener(this));
    }

    public final void loadItems() {
        ScanResult rmsHeader = new ScanResult();
        // Danger count 5 marks the header. The click listener has no branch for it, so taps on the
        // header do nothing.
        rmsHeader.setDangerCount(5);
        items.add(rmsHeader);
        
        int appThreatCount = scanModel.getInfectedCount();
        ScanResult appResults = new ScanResult();
        appResults.setWarningCount(appThreatCount);
        // totalCount is the number of installed packages, and cleanCount is 1 only when no app is
        // infected.
        appResults.setTotalCount(PackageUtils.INSTANCE.getInstalledPackageCount(getActivity().getPackageManager(), getActivity()));
        appResults.setDangerCount(1);
        appResults.addItems(scanModel.getInfectedItemList());
        if (appThreatCount == 0) {
            appResults.setCleanCount(1);
        } else {
            appResults.setCleanCount(0);
        }
        items.add(appResults);
        
        // State 1 means protection is off, so the protection row appears only then; with
        // protection on, the list has three rows.
        boolean rmsEnabled = scanModel.getProtectionState() == 1;
        ScanResult rmsResults = new ScanResult();
        rmsResults.setDangerCount(3);
        if (rmsEnabled) {
            rmsResults.setCleanCount(0);
            items.add(rmsResults);
        }
        
        // The system row is always added, marked clean when the summary model has no results.
        int systemThreatCount = summaryModel.getResultCount();
        ScanResult systemResults = new ScanResult();
        systemResults.setWarningCount(systemThreatCount);
        systemResults.setDangerCount(2);
        if (systemThreatCount == 0) {
            systemResults.setCleanCount(1);
        } else {
            systemResults.setCleanCount(0);
        }
        items.add(systemResults);
    }

    @Override
    public VirusResultPresenter createPresenter() {
        return new VirusResultPresenter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.result_recy);
        view.findViewById(R.id.result_fix_tv).setOnClickListener(this);
    }

    public final void showStatus(int status, int issueCount) {
        LinearLayout titleLayout;
        TextView resultTitle;
        TextView resultDesc;
        String statusTitle;
        int bgColor;
        // Returns quietly when the fragment is detached, when no layout manager is set, or when
        // row 0 has no view yet; in the last case the layout listener calls again later.
        if (getActivity() == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View headerView = layoutManager.findViewByPosition(0);
        if (headerView == null) {
            return;
        }
        // Once the header is found, the layout listener is no longer needed; later refreshStatus
        // calls draw directly.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        titleLayout = (LinearLayout) headerView.findViewById(R.id.title_layout);
        // Status 0 is danger, 1 is risky, and any other value is safe. Each one sets the header
        // background, the activity's title color and the title text.
        if (status == 0) {
            bgColor = getResources().getColor(R.color.danger_color);
            ((VirusScanActivity) getActivity()).updateTitleColor(R.color.danger_color);
            statusTitle = getResources().getString(R.string.in_danger);
        } else if (1 == status) {
            bgColor = getResources().getColor(R.color.risk_color);
            ((VirusScanActivity) getActivity()).updateTitleColor(R.color.risk_color);
            statusTitle = getResources().getString(R.string.in_risky);
        } else {
            bgColor = getResources().getColor(R.color.safe_color);
            ((VirusScanActivity) getActivity()).updateTitleColor(R.color.safe_color);
            statusTitle = getResources().getString(R.string.in_safe);
        }
        if (titleLayout != null) {
            titleLayout.setBackgroundColor(bgColor);
        }
        resultTitle = (TextView) headerView.findViewById(R.id.result_title_tv);
        if (resultTitle != null) {
            resultTitle.setText(statusTitle);
        }
        resultDesc = (TextView) headerView.findViewById(R.id.result_des_tv);
        // Counts above 1 use the plural string; 0 and 1 use the singular one.
        if (issueCount > 1) {
            resultDesc.setText(getString(R.string.issues_num, Integer.valueOf(issueCount)));
        } else {
            resultDesc.setText(getString(R.string.issue_num, Integer.valueOf(issueCount)));
        }
    }

    /**
     * Must be called before initData, because loadItems reads both models without null checks.
     */
    public void setModels(VirusScanViewModel scanModel, ScanSummaryViewModel summaryModel) {
        this.summaryModel = summaryModel;
        this.scanModel = scanModel;
    }

    /**
     * These static accessors give helper objects built with a fragment access to its fields. The
     * four handler getters all return the same inherited handler.
     */
    public static ScanSummaryViewModel getSummaryModel(VirusResultFragment owner) {
        return owner.summaryModel;
    }

    public static VirusScanViewModel getScanModel(VirusResultFragment owner) {
        return owner.scanModel;
    }

    public static Runnable getCleanRunnable(VirusResultFragment owner) {
        return owner.cleanRunnable;
    }

    public static Runnable getScanRunnable(VirusResultFragment owner) {
        return owner.scanRunnable;
    }

    public static Handler getItemHandler(VirusResultFragment owner) {
        return owner.handler;
    }

    public static Handler getLayoutHandler(VirusResultFragment owner) {
        return owner.handler;
    }

    public static Handler getScanHandler(VirusResultFragment owner) {
        return owner.handler;
    }

    public static Handler getRootHandler(VirusResultFragment owner) {
        return owner.handler;
    }

    public static boolean isFixing(VirusResultFragment owner) {
        return owner.fixing;
    }

    public static void setFixing(VirusResultFragment owner, boolean fixing) {
        owner.fixing = fixing;
    }

    public static void refreshStatusOf(VirusResultFragment owner) {
        owner.refreshStatus();
    }

    public static void triggerScheduleReveal(VirusResultFragment owner) {
        owner.scheduleReveal();
    }
}
