/*
 * Shows the installed apps as a sectioned, lockable list. The presenter loads the apps, and
 * showAppList splits them into a sensitive-apps section (packages in AppLists' default set) and an
 * other-apps section. The adapter draws that list below a header holding the capture, one-key and
 * status views. Row taps go to LockItemClickListener, typed search text goes to SearchTextWatcher,
 * and lock changes are written through LockInfoStore. The one-key handlers rely on showAppList
 * placing the sensitive apps at lockInfos indices 1 to stockApps.size(). When an interstitial ad
 * is loaded, it is shown instead of leaving; otherwise leaving posts the event that finishes
 * AppLockMainActivity.
 */
package com.module.applockmodule.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.module.applockmodule.R;
import com.module.applockmodule.R2;
import com.module.applockmodule.mvp.bean.CommLockInfo;
import com.module.applockmodule.service.LockService;
import com.module.applockmodule.ui.capture.CaptureActivity;
import com.briveto.base.ui.base.BaseViewActivity;

import ads.listener.AdAdapter;
import app.module.EventBusHelper;
import app.event.Events;
import app.util.EventBusUtils;
import app.util.SharedStore;
import app.util.StatusBarUtils;
import app.core.AppSettings;
import app.util.KeyboardUtils;
import ad.mediation.InterstitialAdFactory;
import app.util2.PageJumper;
import app.util2.PermissionChecker;
import app.lock.util.AppLists;
import app.lock.mvp.AppLockPresenter;
import app.lock.mvp.AppLockView;
import app.lock.db.LockInfoStore;
import app.lock.listener.LockActivityCallback;
import app.lock.listener.LockItemClickListener;
import app.lock.core.ui.main.SearchTextWatcher;
import app.lock.adapter.AppListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入的页面就是加锁的APP列表
 */
public class AppLockActivity extends BaseViewActivity<AppLockPresenter> implements AppLockView {
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.top_view)
    public LinearLayout topView;
    @BindView(R2.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.btn_search)
    public ImageView btnSearch;
    @BindView(R2.id.edit_query)
    public EditText editQuery;
    /**
     * Flat list the adapter renders: section title rows (item type 1), each followed by its apps.
     * showAppList rebuilds it in place, so the adapter keeps reading the same instance.
     */
    public List<CommLockInfo> lockInfos = new ArrayList<>();
    public AppListAdapter adapter = new AppListAdapter(lockInfos);
    //一键锁定需要的，自己响应自己，一个标记
    public boolean clickOneStatus = false;
    /**
     * Sensitive apps from the latest showAppList call. After a search it holds only the matching
     * ones, so the one-key button then acts on that subset.
     */
    public List<CommLockInfo> stockApps = new ArrayList<>();
    public View headerView;
    //为true时在onResume里重新加载应用列表
    public static boolean needsRefresh;
    /**
     * Stays null when no ad id is available; every use checks for null first.
     */
    public AdAdapter interstitialAd;
    public TextView captureStatusText;
    public View captureButton;
    public View oneKeyButton;
    public ImageView newCaptureBadge;


    /**
     * Returns the same list instance the adapter renders, so changes to it appear after an adapter
     * notify.
     */
    public static List<CommLockInfo> getLockInfos(AppLockActivity activity) {
        return activity.lockInfos;
    }

    public static AppListAdapter getAdapter(AppLockActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_lock;
    }

    @Override
    public void initView() {
        // Must run first: the header listeners and adapter.addHeaderView below use the views it
        // inflates.
        initHeaderViews();
        //重新锁定上次加载的应用
        String lastLoadPackageName = LockService.lastLoadPackageName;
        if (!(lastLoadPackageName == null || TextUtils.isEmpty(lastLoadPackageName))) {
            // Each time this screen is built, the lock is put back on the package LockService last
            // recorded.
            LockInfoStore.getInstance(this).lockApp(LockService.lastLoadPackageName);
        }
        //状态栏颜色
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.applock_topbar));
        //load Ad
        loadInterstitialAd();
        toolbar.setNavigationIcon(com.briveto.comm.R.drawable.ic_arrow_back_black);
        toolbar.setTitle(R.string.main_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(R.string.main_title);
        }
        setupStatusBar();
        //recycler view
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header takes adapter position 0, so list index i is drawn at position i + 1.
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(new LockItemClickListener(this));
        mRecyclerView.setAdapter(adapter);
        //点搜索
        btnSearch.setOnClickListener(view -> {
            // The search box switches between INVISIBLE and VISIBLE. Closing it clears the query
            // and reloads the full list.
            if (editQuery.getVisibility() == View.INVISIBLE) {
                editQuery.setVisibility(View.VISIBLE);
                btnSearch.setImageResource(R.drawable.ic_lock_x);
                toolbar.setTitle("");
                KeyboardUtils.showKeyboard(editQuery);
            } else {
                editQuery.setText("");
                editQuery.setVisibility(View.INVISIBLE);
                btnSearch.setImageResource(R.drawable.ic_lock_search);
                toolbar.setTitle(R.string.main_title);
                presenter.loadApps(this);
                KeyboardUtils.hideKeyboard(editQuery);
            }
        });
        //搜索
        editQuery.addTextChangedListener(new SearchTextWatcher(this));
        // showAppList dismisses this dialog once the presenter delivers the apps.
        showProgressDialog();
        //加载应用
        presenter.loadApps(this);
        captureButton.setOnClickListener(view -> {
            // With the permissions held, the capture screen opens directly. Otherwise the request
            // result comes back in onRequestPermissionsResult, which opens the screen once every
            // permission is granted.
            if (PermissionChecker.hasPermissions(this, PermissionChecker.PERMISSIONS)) {
                resetCaptureState();
                PageJumper.jump(this, CaptureActivity.class);
            } else {
                ActivityCompat.requestPermissions(this, PermissionChecker.PERMISSIONS, 4102);
            }
        });
        //初始化逻辑
        if (!(PermissionChecker.hasPermissions(this, PermissionChecker.PERMISSIONS) && AppSettings.INSTANCE.isCapture2()))
            captureStatusText.setVisibility(View.VISIBLE);
        else
            captureStatusText.setVisibility(View.GONE);
        //一键上锁解锁
        oneKeyButton.setOnClickListener(view -> {
            //赋初值
            int unlockCount = 0;
            int lockCount = 0;
            // unlockCount tallies locked apps and lockCount tallies unlocked ones. Example: 3
            // sensitive apps all locked gives unlockCount 3, so all are unlocked. With 2 of 3
            // locked, neither total matches, so clickOneStatus keeps its last value (false at
            // first) and all three get locked. An empty stockApps does nothing.
            if (!stockApps.isEmpty()) {
                //先判断整个集合里加锁的应用有几个
                for (CommLockInfo mi : stockApps) {
                    if (mi.isLocked()) {
                        unlockCount++;
                    } else {
                        lockCount++;
                    }
                }
                //该集合所有应用都是锁定状态,一键的时候，都变成false,灰色的
                if (unlockCount == stockApps.size()) {
                    clickOneStatus = true;
                }
                //该集合所有应用都是解锁状态
                if (lockCount == stockApps.size()) {
                    clickOneStatus = false;
                }
                if (clickOneStatus) {
                    //开始是true,到这里会变成false
                    unlockPackages(stockApps.size());
                    clickOneStatus = false;
                } else {
                    //开始是false,到这里会变成true
                    lockPackages(stockApps.size());
                    clickOneStatus = true;
                }
            }
        });
    }

    /**
     * Marks capture as on and the new-capture badge as seen, then hides the badge. Called before
     * each jump to CaptureActivity.
     */
    public final void resetCaptureState() {
        AppSettings.INSTANCE.setCapture(true);
        AppSettings.INSTANCE.setNewCapture(false);
        newCaptureBadge.setVisibility(View.GONE);
    }

    @Override
    public AppLockPresenter createPresenter() {
        return new AppLockPresenter();
    }

    @Override
    public void showAppList(List<CommLockInfo> packages) {
        // Also ends the progress dialog shown by initView or onResume.
        dismissProgressDialog();
        lockInfos.clear();
        stockApps.clear();
        List<CommLockInfo> stockPackages = new ArrayList<>();
        List<CommLockInfo> otherPackages = new ArrayList<>();

        // Example: A (a default app), B and C give lockInfos [title, A, title, B, C] and stockApps
        // [A]. A section with no apps gets no title row.
        for (CommLockInfo mi : packages) {
            if (AppLists.instance.getDefaultApps().contains(mi.getPackageName())) {
                stockPackages.add(mi);
            } else {
                otherPackages.add(mi);
            }
        }

        if (!stockPackages.isEmpty()) {
            CommLockInfo info1 = new CommLockInfo();
            info1.setItemType(1);
            info1.setTitlestring(getResources().getString(R.string.applock_sensitive_apps));
            lockInfos.add(info1);
            lockInfos.addAll(stockPackages);
            stockApps.addAll(stockPackages);
        }
        if (!otherPackages.isEmpty()) {
            CommLockInfo info2 = new CommLockInfo();
            info2.setItemType(1);
            info2.setTitlestring(getResources().getString(R.string.applock_other_apps));
            lockInfos.add(info2);
            lockInfos.addAll(otherPackages);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchResult(List<CommLockInfo> searchPackages) {
        // Search results go through the same split, so stockApps narrows to the matching sensitive
        // apps.
        showAppList(searchPackages);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AppLockActivity.class));
    }

    /**
     * 为弹窗插屏获取广告ID
     */
    public final int getInterstitialAdId() {
        // Returns a resource array id, which loadInterstitialAd passes to InterstitialAdFactory as
        // is.
        return R.array.inter_lock_ids;
    }

    @Override
    public void onBackPressed() {
        // When an ad is shown, the back press is consumed and the activity stays open.
        if (!closeAdIfShown())
            super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null)
            interstitialAd.destroy();
        // Posts updateAppInfo on the way out and clears the static reload flag, so the next
        // instance starts with no pending refresh.
        EventBusUtils.post("updateAppInfo");
        needsRefresh = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when an ad gets shown; otherwise the default key handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && closeAdIfShown())
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (closeAdIfShown())
                return true;
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission stops here with nothing changed. An empty result array also passes
        // this check.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED)
                return;
        }
        captureStatusText.setVisibility(View.GONE);
        resetCaptureState();
        PageJumper.jump(this, CaptureActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike initView, only the capture setting decides the status text here; the permissions
        // are not consulted.
        if (AppSettings.INSTANCE.isCapture2()) {
            captureStatusText.setVisibility(View.GONE);
        } else {
            captureStatusText.setVisibility(View.VISIBLE);
        }
        if (AppSettings.INSTANCE.isNewCapture2()) {
            newCaptureBadge.setVisibility(View.VISIBLE);
        } else {
            newCaptureBadge.setVisibility(View.GONE);
        }
        // Reloads the list once when needsRefresh is set, then clears the flag.
        if (needsRefresh) {
            showProgressDialog();
            presenter.loadApps(this);
            needsRefresh = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public boolean closeAdIfShown() {
        // Shows a loaded ad and returns true, so callers skip leaving. Otherwise it posts
        // finishUnlockMainEvent, on which AppLockMainActivity finishes, and returns false.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.showAd(null);
            return true;
        }
        //关闭应用解锁页面
        EventBusHelper.getInstance().post(Events.finishUnlockMainEvent);
        return false;
    }

    public final void setupStatusBar() {
        Window window = getWindow();
        // From Lollipop on, the status bar gets a solid color and content is laid out beneath it;
        // older versions only get a translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.applock_topbar));
            // ORs in the layout flags, so system UI flags already set are kept.
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public final void loadInterstitialAd() {
        // An id of 0 skips loading and leaves interstitialAd null.
        if (getInterstitialAdId() == 0)
            return;
        interstitialAd = InterstitialAdFactory.create(this, getInterstitialAdId());
        interstitialAd.setListener(new LockActivityCallback(this));
        interstitialAd.loadAd();
    }

    /**
     * 头部布局
     */
    public final void initHeaderViews() {
        // Inflated without a parent; the adapter attaches it later as its header view.
        headerView = getLayoutInflater().inflate(R.layout.header_app_lock, null);
        captureButton = headerView.findViewById(R.id.btn_capture);
        captureStatusText = headerView.findViewById(R.id.text_open);
        oneKeyButton = headerView.findViewById(R.id.btn_one_key);
        newCaptureBadge = headerView.findViewById(R.id.img_new_capture);
    }


    public final void unlockPackages(int count) {
        // Indices 1 to count are the sensitive apps that follow the first title row, as laid out
        // by showAppList. Each change is drawn at index + 1 because of the header view.
        for (int index = 1; index <= count; index++) {
            try {
                CommLockInfo info = lockInfos.get(index);
                String packageName = lockInfos.get(index).getPackageName();
                info.setLocked(false);
                LockInfoStore.getInstance(this).unlockApp(packageName);
                // If this is the package LockService remembers, the record is cleared both in
                // memory and in SharedStore, so initView will not relock it.
                if (TextUtils.equals(LockService.lastLoadPackageName, packageName)) {
                    LockService.lastLoadPackageName = "";
                    SharedStore.getInstance(this).putString2("last_load_package_name", "");
                }
                adapter.notifyItemChanged(index + 1);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    /**
     * 一键上锁的核心逻辑
     */
    public final void lockPackages(int count) {
        // Nothing is locked when the list is empty.
        if (lockInfos == null || lockInfos.size() == 0)
            return;
        for (int index = 1; index <= count; index++) {
            lockInfos.get(index).setLocked(true);
            LockInfoStore.getInstance(this).lockApp(lockInfos.get(index).getPackageName());
            adapter.notifyItemChanged(index + 1);
        }
    }

}
