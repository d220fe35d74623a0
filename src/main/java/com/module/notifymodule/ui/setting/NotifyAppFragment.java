/*
 * Shows the notification settings for apps. initViews hooks two lists of AppStatus entries, the
 * master switch and the switch's row up to listener objects built with this fragment. The static
 * presenterOf accessors give code outside the class the same presenter. The presenter drives the
 * page back through the NotifyAppView methods: loading, switch state, whether the switch may be
 * used, the mask and both lists. onResume asks the presenter to refreshAll every time the page
 * comes back.
 */
package com.module.notifymodule.ui.setting;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.notifymodule.R;

import app.evlera.model.AppStatus;
import app.mvp.base.BaseFragment2;
import app.notify.core.NotifyStoreImpl;
import app.notify.setting.NotifyAppListAdapter;
import app.notify.setting.NotifyAppPresenter;
import app.notify.setting.NotifyAppPresenterImpl;
import app.notify.setting.NotifyAppSwitchListener;
import app.notify.setting.NotifyAppToggleCallback;
import app.notify.setting.NotifyAppToggleCallbackAlt;
import app.notify.setting.NotifyAppTouchListener;
import app.notify.setting.NotifyAppView;

import java.util.ArrayList;
import java.util.List;

/**
 * The master switch, and the user apps in two lists: allowed (their notifications stay) and
 * blocked (their notifications are hidden and kept). A mask covers the lists while the switch is
 * off; the switch takes touches only once the app has notification access, before that a touch
 * on its row asks for access.
 */
public class NotifyAppFragment extends BaseFragment2<NotifyAppPresenterImpl> implements NotifyAppView {

    public SwitchCompat mSwitch;
    public View mMaskLayout;
    /**
     * The list filled by showDisabledApps.
     */
    public RecyclerView mDisturbRecycler;
    public View mSwitchLayout;
    public RecyclerView mAllowRecycler;

    /**
     * Both adapters start empty and are filled only through replaceData, when the presenter calls
     * the show methods.
     */
    public NotifyAppListAdapter allowAdapter;
    public NotifyAppListAdapter disturbAdapter;

    public static NotifyAppPresenter presenterOfMask(NotifyAppFragment fragment) {
        return fragment.presenter;
    }

    public static NotifyAppPresenter presenterOfSwitch(NotifyAppFragment fragment) {
        return fragment.presenter;
    }

    public static NotifyAppPresenter presenterOfAllowApp(NotifyAppFragment fragment) {
        return fragment.presenter;
    }

    public static NotifyAppPresenter presenterOfDisturbApp(NotifyAppFragment fragment) {
        return fragment.presenter;
    }

    public static NotifyAppPresenter presenterOfList(NotifyAppFragment fragment) {
        return fragment.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.notify_app_fragment;
    }

    @Override
    public NotifyAppPresenterImpl createPresenter() {
        // The presenter gets a store bound to the activity, and this page as its view.
        return new NotifyAppPresenterImpl(new NotifyStoreImpl(getActivity()), this);
    }

    @Override
    public void initViews() {
        allowAdapter = new NotifyAppListAdapter(getActivity(), new ArrayList<>(), false, new NotifyAppToggleCallback(this));
        mAllowRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAllowRecycler.setAdapter(allowAdapter);
        disturbAdapter = new NotifyAppListAdapter(getActivity(), new ArrayList<>(), false, new NotifyAppToggleCallbackAlt(this));
        mDisturbRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDisturbRecycler.setAdapter(disturbAdapter);
        mSwitch.setOnCheckedChangeListener(new NotifyAppSwitchListener(this));
        // While the switch is disabled and not clickable it does not consume touches, so they
        // reach this listener on its row.
        mSwitchLayout.setOnTouchListener(new NotifyAppTouchListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page returns to the front.
        presenter.refreshAll();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * The mask takes every touch, so the lists under it cannot be used while the switch is off.
     */
    public boolean touchMask() {
        return true;
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void setOpenAllowed(boolean allowed) {
        // The switch is made both disabled and unclickable, so it neither moves nor swallows the
        // touch while use is not allowed.
        mSwitch.setEnabled(allowed);
        mSwitch.setClickable(allowed);
    }

    @Override
    public void setSwitchChecked(boolean notifyEnabled) {
        // setChecked fires the switch's change listener when the value changes, so the listener
        // set in initViews also runs for changes made here.
        mSwitch.setChecked(notifyEnabled);
    }

    @Override
    public void setMaskVisible(boolean visible) {
        // GONE rather than INVISIBLE takes the mask out of the layout entirely.
        mMaskLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEnabledApps(List<AppStatus> enabledApps) {
        allowAdapter.replaceData(enabledApps);
    }

    @Override
    public void showDisabledApps(List<AppStatus> disabledApps) {
        disturbAdapter.replaceData(disabledApps);
    }
}
