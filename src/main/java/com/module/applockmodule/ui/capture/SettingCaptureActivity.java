/*
 * onCreate shows the capture switch and the saved count from AppSettings and wires their
 * listeners. openTimeDialog rebuilds timeOptions and selectedIndex, then builds a dialog whose
 * TimeAdapter shows that same list. The select and OK listeners receive the activity and reach
 * that state through the getters. findViewCached keeps view lookups in viewCache.
 */
package com.module.applockmodule.ui.capture;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briveto.basemodule.base.BaseActivity;
import com.module.applockmodule.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.capture.CaptureStartListener;
import app.capture.CaptureSwitchListener;
import app.capture.CaptureTimeSelectListener;
import app.capture.CaptureTimesClickListener;
import app.capture.DialogDismissListener;
import app.capture.adapter.TimeAdapter;
import app.core.AppSettings;
import app.lock.store.TimeBean;

/**
 * Intruder photo settings: whether a photo is taken, and after how many wrong passwords (1 to 5).
 */
public class SettingCaptureActivity extends BaseActivity {

    /**
     * The highest count offered; the dialog lists 1 through this value.
     */
    public static final int MAX_TIMES = 5;

    /**
     * The dialog's TimeAdapter holds this same object, which is cleared and refilled on each
     * opening, so the list is never replaced.
     */
    public final List<TimeBean> timeOptions = new ArrayList<>();
    /**
     * A zero-based position in timeOptions; the count it stands for is one more.
     */
    public int selectedIndex;
    public final Map<Integer, View> viewCache = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_capture;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewCached(R.id.toolbar);
        toolbar.setTitle(R.string.applock_capture_setting_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Switch switchOpen = (Switch) findViewCached(R.id.switchOpen);
        switchOpen.setChecked(AppSettings.INSTANCE.isCapture2());
        switchOpen.setOnCheckedChangeListener(CaptureSwitchListener.instance);
        // A count of 1 gets the singular text; any other count is put into the plural one.
        int times = AppSettings.INSTANCE.getCaptureTime2();
        ((TextView) findViewCached(R.id.textTime)).setText(times == 1 ? getString(R.string.applock_capture_time)
                : getString(R.string.applock_capture_times, String.valueOf(times)));
        findViewCached(R.id.btnTime).setOnClickListener(new CaptureStartListener(this));
    }

    /** Opens the choice of how many wrong passwords come before a photo, at the saved count. */
    public static void openTimeDialog(SettingCaptureActivity activity) {
        // Clearing first keeps a second opening from adding another five options.
        activity.timeOptions.clear();
        for (int time = 1; time <= MAX_TIMES; time++) {
            // Exactly one option is marked when the saved count is 1 to 5, and none otherwise.
            activity.timeOptions.add(new TimeBean(time, time == AppSettings.INSTANCE.getCaptureTime2()));
        }
        // The index is clamped into 0..4: a saved 3 gives min(5, 3) - 1 = 2, a saved 9 gives 4,
        // and 0 gives max(0, -1) = 0.
        activity.setSelectedIndex(Math.max(0, Math.min(MAX_TIMES, AppSettings.INSTANCE.getCaptureTime2()) - 1));
        Dialog dialog = new Dialog(activity, R.style.Dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_capture_time, null);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(activity));
        TimeAdapter adapter = new TimeAdapter(activity.getTimeOptions());
        adapter.setOnItemClickListener(new CaptureTimeSelectListener(activity));
        list.setAdapter(adapter);
        view.findViewById(R.id.btn_ok).setOnClickListener(new CaptureTimesClickListener(activity, dialog));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialog));
        dialog.setContentView(view);
        dialog.show();
    }

    public List<TimeBean> getTimeOptions() {
        return timeOptions;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public View findViewCached(int id) {
        View view = viewCache.get(id);
        // A missing id leaves null in the cache, and since get then returns null, the lookup is
        // repeated on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
