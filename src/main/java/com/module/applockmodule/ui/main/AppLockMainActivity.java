/*
 * Shows the app lock home screen: apps four to a row under a sensitive-apps title and an
 * other-apps title, with a bottom button whose text and enabled state follow the number of locked
 * apps. initView starts the list service and posts RefreshRunnable one second later. showAppList
 * then builds the rows, sets the button and may offer the fingerprint hint. Icon taps reach
 * toggleLock through AppIconClickListener, which flips one app in LockInfoStore and keeps
 * lockedCount in step. The button leads to gesture setup; when usage access is missing, it first
 * opens that settings screen and polls until access is granted.
 */
package com.module.applockmodule.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.module.applockmodule.R;
import com.module.applockmodule.R2;
import com.module.applockmodule.mvp.bean.CommLockInfo;
import com.module.applockmodule.service.LoadAppListService;
import com.briveto.base.ui.base.BaseViewActivity;
import com.briveto.comm.ui.BottomActivity;

import app.event.Events;
import app.core.AppSettings;
import app.util.ClickUtils;
import app.util.DeviceUtils;
import app.util2.StatEvents;
import app.lock.util.AppLists;
import app.lock.util.AppLockHolder;
import app.lock.util.UsageAccessUtils;
import app.lock.mvp.AppLockPresenter;
import app.lock.mvp.AppLockView;
import applock.parcel.AppGroup;
import app.lock.db.LockInfoStore;
import app.lock.listener.AppIconClickListener;
import app.lock.listener.ErrorConsumer;
import app.lock.listener.RefreshRunnable;
import app.lock.adapter.AppGridAdapter;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.xdandroid.hellodaemon.DaemonEnv;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.anko.ToastsKt;

/**
 * 应用锁主页
 */

public class AppLockMainActivity extends BaseViewActivity<AppLockPresenter> implements AppLockView {

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.btn_action)
    public Button btnAction;

    /**
     * Set up in initView; showAppList asks it whether fingerprints are usable.
     */
    public FingerprintIdentify lockCheckHelper;
    /**
     * Request code for the usage access settings screen, matched in onActivityResult.
     */
    public int usageAccessRequestCode = 1;
    /**
     * Number of locked apps. showAppList adds to it, and toggleLock moves it by one.
     */
    public int lockedCount = 0;
    /**
     * Rows the adapter renders: title groups (item type 1) and rows of up to four apps (item type
     * 2).
     */
    public List<AppGroup> items = new ArrayList<>();
    public AppGridAdapter adapter = new AppGridAdapter(items);
    public AlertDialog fingerHintDialog = null;
    /**
     * Polling subscription for usage access. It is replaced on each button press and disposed in
     * onDestroy.
     */
    public Disposable timerSubscription;

    public static List<AppGroup> getItems(AppLockMainActivity activity) {
        return activity.items;
    }

    public static AppLockPresenter getPresenter(AppLockMainActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_lock_main;
    }

    @Override
    public AppLockPresenter createPresenter() {
        return new AppLockPresenter();
    }

    @Override
    @SuppressLint("NewApi")
    public void initView() {
        lockCheckHelper = new FingerprintIdentify(this);
        lockCheckHelper.init();
        DaemonEnv.startServiceMayBind(LoadAppListService.class);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setHomeButtonEnabled(true);
        setupStatusBar();
        //recycler view
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.addHeaderView(createHeaderView());
        // Taps on single icons inside a row arrive as child clicks and go to AppIconClickListener.
        adapter.setOnItemChildClickListener(new AppIconClickListener(this));
        mRecyclerView.setAdapter(adapter);
        //按钮
        ClickUtils.debounceClick(btnAction, 800, view -> {
            StatEvents.trackEvent2(StatEvents.eventClickProtect);
            // Gesture setup opens directly when access is granted or the settings screen cannot be
            // opened. Otherwise the settings screen is started for a result and polling begins.
            if (UsageAccessUtils.hasUsageAccessGranted(this) || !UsageAccessUtils.isUsageAccessSettingsAvailable(this)) {
                //已有权限或无法打开权限设置页面
                GestureUnlockActivity.startSetting(this);
            } else {
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                // NO_HISTORY drops the settings screen from the back stack once the user leaves
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivityForResult(intent, usageAccessRequestCode);
                // After 800 ms, BottomActivity starts and any earlier timer is disposed, so at
                // most one poll runs. The new poll ticks at once and then every 500 ms; ticks that
                // arrive while the main thread is busy are dropped, not queued.
                handler.postDelayed(() -> { //延迟800MS后执行
                    startActivity(new Intent(AppLockMainActivity.this, BottomActivity.class));
                    if (timerSubscription != null && !timerSubscription.isDisposed())
                        timerSubscription.dispose();
                    //每500MS检查一次是否已获得权限
                    timerSubscription = Flowable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                            .onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                // On grant, polling stops. CLEAR_TOP brings this activity back to
                                // the top of its task by finishing the activities above it, and
                                // the gesture screen then opens in setting mode.
                                if (UsageAccessUtils.hasUsageAccessGranted(AppLockMainActivity.this)) { //监听到了权限被授权
                                    timerSubscription.dispose();
                                    //把这个还在栈顶的Activity显露出来
                                    Intent intent1 = new Intent(AppLockMainActivity.this, AppLockMainActivity.class);
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent1);
                                    Intent intent2 = new Intent(AppLockMainActivity.this, GestureUnlockActivity.class);
                                    intent2.putExtra(GestureUnlockActivity.EXTRA_MODE, GestureUnlockActivity.MODE_SETTING);
                                    // SINGLE_TOP keeps a second copy from stacking up, since
                                    // onActivityResult can also launch this screen after access is
                                    // granted.
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent2);
                                }
                            }, new ErrorConsumer(this));
                }, 800);
            }
            return null;
        });

        showProgressDialog();
        // The first load runs one second later through RefreshRunnable; the progress dialog stays
        // up until showAppList.
        handler.postDelayed(new RefreshRunnable(this), 1000);
    }

    @Override
    public void showAppList(List<CommLockInfo> packages) {
        List<CommLockInfo> stockPackages = new ArrayList<>();
        List<CommLockInfo> otherPackages = new ArrayList<>();
        // Sensitive apps are those whose package is in AppLists' default set. Both title rows are
        // added even when a section has no apps.
        for (int i = 0; i < packages.size(); i++) {
            if (AppLists.instance.getDefaultApps().contains(packages.get(i).getPackageName()))
                stockPackages.add(packages.get(i));
            else
                otherPackages.add(packages.get(i));
        }
        AppGroup group1 = new AppGroup();
        group1.setItemType(1);
        group1.setTitle(getResources().getString(R.string.applock_sensitive_apps));
        items.add(group1);
        groupIntoRows(stockPackages);

        AppGroup group2 = new AppGroup();
        group2.setItemType(1);
        group2.setTitle(getResources().getString(R.string.applock_other_apps));
        items.add(group2);
        groupIntoRows(otherPackages);

        //显示开启了几个应用
        for (CommLockInfo info : packages) {
            // Adds to lockedCount's current value instead of resetting it first.
            if (info.isLocked()) {
                lockedCount++;
            }
        }
        adapter.notifyDataSetChanged();
        // Button text by count: 1 uses protect_1, 2 to 5 use protect_2_5 and 6 or more use
        // protect_more, the last two with the count filled in. For example, 3 gives protect_2_5
        // with "3". With none locked, the button shows protect and is disabled.
        if (lockedCount > 0) {
            if (lockedCount == 1) {
                btnAction.setText(getResources().getString(R.string.protect_1));
            } else if (lockedCount > 1 && lockedCount < 6) {
                btnAction.setText(getResources().getString(R.string.protect_2_5, "" + lockedCount));
            } else {
                btnAction.setText(getResources().getString(R.string.protect_more, "" + lockedCount));
            }
            btnAction.setEnabled(true);
        } else {
            btnAction.setText(R.string.protect);
            btnAction.setEnabled(false);
        }
        dismissProgressDialog();
        // The fingerprint hint is offered only when FingerprintIdentify reports fingerprints as
        // usable.
        if (lockCheckHelper.isFingerprintEnable())
            showFingerHintDialog();
    }

    /**
     * Search results are ignored on this screen.
     */
    @Override
    public void showSearchResult(List<CommLockInfo> searchPackages) {
    }

    /**
     * 每4个应用分成一行
     */
    public final void groupIntoRows(List<CommLockInfo> infos) {
        // Rounds up. Example: 10 apps give 10 / 4 = 2, plus 1 for the remainder, so the rows are
        // [0,4), [4,8) and [8,10). An empty list gives no rows.
        int rowCount = infos.size() / 4;
        if (infos.size() % 4 > 0) {
            rowCount++;
        }
        for (int row = 0; row < rowCount; row++) {
            int start = row * 4;
            int end = (row + 1) * 4;
            if (end > infos.size()) {
                end = infos.size();
            }
            AppGroup group = new AppGroup();
            List<CommLockInfo> list = new ArrayList<>();
            // subList is a view backed by infos, so its items are copied into a new list for the
            // group.
            list.addAll(infos.subList(start, end));
            group.setItemType(2);
            group.addLockInfos(list);
            items.add(group);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached when the user returns from the usage access settings. With access granted,
        // gesture setup opens; otherwise a toast reports the missing permission.
        if (requestCode == usageAccessRequestCode) {
            if (UsageAccessUtils.hasUsageAccessGranted(this)) {
                Intent intent = new Intent(this, GestureUnlockActivity.class);
                intent.putExtra(GestureUnlockActivity.EXTRA_MODE, GestureUnlockActivity.MODE_SETTING);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                ToastsKt.toast(this, R.string.applock_no_permission);
            }
        }
    }

    public final View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.item_app_head, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the usage access polling, so it cannot start screens after this activity is
        // destroyed.
        if (timerSubscription != null)
            timerSubscription.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEvent(String s) {

        // Posted by AppLockActivity.closeAdIfShown when it leaves without showing an ad.
        if (s.equals(Events.finishUnlockMainEvent))
            finish();

        super.onEvent(s);
    }

    @Subscribe
    public void refresh(AppLockHolder holder) {
        // An AppLockHolder event shows the blocking dialog and finishes the screen 500 ms later.
        showBlockingDialog();
        //延迟500MS后关闭页面
        handler.postDelayed(() -> finish(), 500);
    }

    public final void setupStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.applock_status_bar));
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public final void showFingerHintDialog() {
        if (fingerHintDialog == null) {
            // Built once and reused afterwards. setCancelable(false) leaves its two buttons as the
            // only way to close it.
            fingerHintDialog = new AlertDialog.Builder(AppLockMainActivity.this,R.style.Dialog).setCancelable(false).create();
            fingerHintDialog.setView(createFingerHintView(fingerHintDialog));
            // Nothing is shown once the activity is finishing.
            if (!isFinishing()) {
                fingerHintDialog.show();
                WindowManager.LayoutParams params = fingerHintDialog.getWindow().getAttributes();
                // Width is 83% of the screen width; for example, 1080 px gives 896. The window
                // attributes are changed after show().
                params.width = (int) (DeviceUtils.getScreenWidth(AppLockMainActivity.this) * 0.83);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                fingerHintDialog.getWindow().setAttributes(params);
            }
        } else {
            if (!isFinishing()) {
                fingerHintDialog.show();
            }
        }
    }

    public final View createFingerHintView(AlertDialog dialog) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_finger_hint, null);
        View btnNo = view.findViewById(com.briveto.base.R.id.btn_no);
        View btnYes = view.findViewById(com.briveto.base.R.id.btn_yes);
        btnNo.setOnClickListener(v -> dialog.cancel());
        btnYes.setOnClickListener(v -> {
            // Yes turns on the fingerprint setting; either button cancels the dialog.
            AppSettings.INSTANCE.setFinger(true);
            dialog.cancel();
        });
        return view;
    }

    public void toggleLock(CommLockInfo info, int position) {
        // Flips one app's lock in memory and in LockInfoStore, moves lockedCount by one, and
        // updates the button with the same thresholds as showAppList.
        if (info.isLocked()) {
            // 解锁这个App
            info.setLocked(false);
            LockInfoStore.getInstance(this).unlockApp(info.getPackageName());
            lockedCount--;
        } else {
            // 锁住这个App
            info.setLocked(true);
            LockInfoStore.getInstance(this).lockApp(info.getPackageName());
            lockedCount++;
        }
        if (lockedCount > 0) {
            if (lockedCount == 1) {
                btnAction.setText(getResources().getString(R.string.protect_1));
            } else if (lockedCount > 1 && lockedCount < 6) {
                btnAction.setText(getResources().getString(R.string.protect_2_5, "" + lockedCount));
            } else {
                btnAction.setText(getResources().getString(R.string.protect_more, "" + lockedCount));
            }
            btnAction.setEnabled(true);
        } else {
            btnAction.setText(R.string.protect);
            btnAction.setEnabled(false);
        }
        // position + 1 skips the header view at adapter position 0.
        adapter.notifyItemChanged(position + 1);
    }

}
