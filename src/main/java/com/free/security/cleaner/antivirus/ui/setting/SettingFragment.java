/*
 * Main settings page that SettingNewActivity places in its container. initView shows the current
 * language name, sets the charge switch from AppConfigManager, and then attaches a listener built
 * with this fragment. A click on the language entry asks the host activity to swap in the language
 * list. The GDPR entry goes through an UpdateChecker, and the about entry starts AboutActivity.
 */
package com.free.security.cleaner.antivirus.ui.setting;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.AboutActivity;

import app.setting.listener.FragmentItem;
import app.setting.listener.FragmentItemAdapter;
import app.setting.listener.SettingFragmentSwitchListener;
import app.startup.update.UpdateChecker;
import app.mvp.base.BaseFragment2;
import app.language.LanguageManager;
import app.settings.AppConfigManager;

public class SettingFragment extends BaseFragment2<FragmentItemAdapter> implements FragmentItem {
    @BindView(R.id.tv_language_name)
    public TextView mLanguageName;
    @BindView(R.id.switch4)
    public SwitchCompat mCharge;
    @BindView(R.id.layout_gdpr)
    public RelativeLayout gdpr;
    public UpdateChecker updateChecker = new UpdateChecker();

    public LanguageManager languageManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_new;
    }

    @Override
    public void initView() {

        languageManager = new LanguageManager();
        mLanguageName.setText(languageManager.getCurrentLanguageName());

        // The switch state is restored before the listener is attached, so restoring it does not
        // fire that listener.
        mCharge.setChecked(AppConfigManager.getInstance().isChargeEnabled());
        mCharge.setOnCheckedChangeListener(new SettingFragmentSwitchListener(this));

    }

    @Override
    public FragmentItemAdapter createPresenter() {
        return new FragmentItemAdapter();
    }

    /**
     * 设置语言点击事件
     */
    @OnClick(R.id.language)
    public void onLanguage() {
        // Only a SettingNewActivity host can swap the fragments. Under any other host, or when
        // detached and getActivity returns null, the click does nothing.
        if (getActivity() instanceof SettingNewActivity) {
            ((SettingNewActivity) getActivity()).showLanguageFragment();
        }
    }

    @OnClick(R.id.layout_gdpr)
    public void changeGdpr() {
        // The field is set when the fragment is constructed, so the null check matters only if
        // something later clears it.
        UpdateChecker updateChecker = this.updateChecker;
        if (updateChecker != null) {
            updateChecker.showGdpr(getActivity());
        }
    }

    @OnClick(R.id.about)
    public void onAbout() {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }
}
