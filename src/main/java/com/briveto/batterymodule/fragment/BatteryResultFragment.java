/*
 * Shows the battery scan results as a checkable list and starts cleaning for the checked entries.
 * Entries arrive through addItems before the view exists. initViews puts a TOP summary entry at
 * index 0, then refreshSelection counts the checked entries through the presenter, enables the
 * button only when the count is non-zero and copies the count into the summary. Each row click
 * toggles one entry and refreshes. The button records a start time, collects the checked entries
 * and hands them, with a time text built from the summary's hour and minute, to a hosting
 * BatteryScanActivity.
 */
package com.briveto.batterymodule.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briveto.batterymodule.BatteryScanActivity;
import com.briveto.batterymodule.R;

import app.core.battery.scan.ResultPresenterLogic;
import app.core.battery.scan.ResultViewCallback;
import app.core.battery.scan.adapter.ScanResultAdapter;
import app.core.battery.scan.model.ScanCategory;
import app.core.battery.scan.model.ScanEntry;
import app.list.adapter.TopResultDelegate;
import app.mvp.base.BaseFragment2;
import app.ui.delegate.ItemClickListener;
import app.ui.holder.CommonViewHolder;
import app.util2.PrefsHelper;
import app.util2.StatEvents;

import java.util.ArrayList;

public class BatteryResultFragment extends BaseFragment2<ResultPresenterLogic> implements
        ResultViewCallback,
        ItemClickListener {
    @BindView(R.id.result_recy)
    public RecyclerView mRecyclerView;
    @BindView(R.id.battery_cool_down)
    public Button mBtn;

    public ScanResultAdapter adapter;
    /**
     * Backs the adapter; once initViews has run, index 0 holds summaryItem.
     */
    public ArrayList<ScanEntry> items = new ArrayList<>();
    /**
     * Summary row shown at the top; its hour and minute strings are filled through showHour and
     * showMinute.
     */
    public ScanEntry summaryItem = new ScanEntry();
    public int selectedCount = 0;

    @Override
    public void showHour(String hour) {
        summaryItem.setMinute(hour);
    }

    @Override
    public void showMinute(String minute) {
        summaryItem.setHour(minute);
    }

    /**
     * Call before initViews so these entries follow the summary row and are included in the first
     * count.
     */
    public void addItems(ArrayList<ScanEntry> entrys) {
        items.addAll(entrys);
    }

    @Override
    public boolean onItemLongClick(View view, CommonViewHolder holder, int position) {
        return false;
    }

    @OnClick({R.id.battery_cool_down})
    public void onBtnClick() {
        StatEvents.trackEvent2("Power_saver_Fix_click");
        // The start time is stored before the host check, so it is saved even under another host.
        PrefsHelper.setStartBatterTime(getActivity(), System.currentTimeMillis());
        if (getActivity() instanceof BatteryScanActivity) {
            ArrayList<ScanEntry> selectedEntries = new ArrayList<>();
            // The summary row at index 0 is in items too; initViews leaves it unchecked, but a
            // click at position 0 toggles it like any other row.
            for (ScanEntry entry : items) {
                if (entry.isChecked()) {
                    selectedEntries.add(entry);
                }
            }
            TopResultDelegate delegate = new TopResultDelegate();
            delegate.release();
            // A null hour or minute throws here; the exception is only printed and the host is not
            // called.
            try {
                // When the hour is "00" only minutes are shown; e.g. minute "07" becomes "7"
                // followed by the minute unit.
                if (summaryItem.getHour().equals("00")) {
                    // minute showing
                    String min = summaryItem.getMinute();
                    if (min.startsWith("0")) {
                        min = min.substring(1);
                    }
                    ((BatteryScanActivity) getActivity()).showCleanResult(min + getResources().getString(R.string.battery_time_minute_unit), selectedEntries);
                } else {
                    String hour = summaryItem.getHour();
                    String min = summaryItem.getMinute();
                    // One leading zero is dropped from each part: hour "02" and minute "05" give
                    // "2", the hour unit, "5", the minute unit; a minute of "00" becomes "0".
                    if (hour.startsWith("0")) {
                        hour = hour.substring(1);
                    }
                    if (min.startsWith("0")) {
                        min = min.substring(1);
                    }
                    ((BatteryScanActivity) getActivity()).showCleanResult(hour
                            + getResources().getString(R.string.battery_time_hour_unit)
                            + min
                            + getResources().getString(R.string.battery_time_minute_unit), selectedEntries);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_battery_result;
    }

    @Override
    public void initViews() {
        // Recolors the host's top view, toolbar and status bar to the title color, with a white
        // title and icon.
        if (getActivity() instanceof BatteryScanActivity) {
            ((BatteryScanActivity) getActivity()).mTopView.setBackgroundColor(getResources().getColor(R.color.battery_title_color));
            ((BatteryScanActivity) getActivity()).mToolbar.setBackgroundColor(getResources().getColor(R.color.battery_title_color));
            ((BatteryScanActivity) getActivity()).setStatusBarColor(R.color.battery_title_color);
            ((BatteryScanActivity) getActivity()).mToolbar.setNavigationIcon(R.mipmap.ic_white_img);
            ((BatteryScanActivity) getActivity()).mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        }
        // The TOP type is what refreshSelection checks to find this summary at index 0.
        summaryItem.setMainType(ScanCategory.TOP);
        summaryItem.setAppNum(selectedCount);
        summaryItem.setChecked(false);

        items.add(0, summaryItem);
        // Runs before the adapter exists, so it only updates the data and the button state.
        refreshSelection();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ScanResultAdapter(items);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public ResultPresenterLogic createPresenter() {
        return new ResultPresenterLogic();
    }


    public final void refreshSelection() {
        // Count and total time both come from the presenter over the whole list, summary row
        // included.
        selectedCount = presenter.countChecked(items);
        presenter.updateTotalTime(items);
        if (selectedCount == 0) {
            mBtn.setEnabled(false);
        } else {
            mBtn.setEnabled(true);
        }
        // The size check guards an empty list, and the type check keeps the count off an ordinary
        // entry when the summary is not first.
        if (items.size() > 0 && items.get(0).getMainType() == ScanCategory.TOP) {
            items.get(0).setAppNum(selectedCount);
        }
    }


    @Override
    public void onItemClick(View view, CommonViewHolder holder, int pos) {
        // An out-of-range position skips the toggle but still refreshes and redraws.
        if (pos < items.size() && pos >= 0) {
            items.get(pos).setChecked(!items.get(pos).isChecked());
        }
        refreshSelection();
        // A full redraw is used because both the clicked row and the summary count change.
        adapter.notifyDataSetChanged();
    }

}
