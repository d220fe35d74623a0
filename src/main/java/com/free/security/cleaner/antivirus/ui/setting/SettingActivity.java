/*
 * Settings screen. onCreate creates a ConsentViewModel, sets up the toolbar and sets the consent
 * switch from the model's current state. The view model has to exist before the switch is read, so
 * initConsentViewModel runs first. The switch handler and the GDPR entry pass user actions to that
 * same view model. The other entries open the terms, privacy and about pages, the store, or an
 * email through AppIntentUtils.
 */
package com.free.security.cleaner.antivirus.ui.setting;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.free.security.cleaner.antivirus.R;
import com.briveto.basemodule.base.BaseActivity;

import app.setting.listener.viewmodel.ConsentViewModel;
import app.util.AppIntentUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.switch4)
    public SwitchCompat mRealSwitch;
    @BindView(R.id.gdpr)
    public RelativeLayout mGdprLayout;

    public ConsentViewModel consentViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initConsentViewModel();
        initToolbar();
        // setChecked also fires the checked-change listener once it is attached. clickReal's
        // isPressed check then keeps this programmatic change from writing consent back.
        mRealSwitch.setChecked(consentViewModel.hasConsent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, and it closes the screen. Every other item
        // goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnCheckedChanged(R.id.switch4)
    public void clickReal(CompoundButton btn, boolean ischecked) {
        // isPressed tells a user tap apart from a programmatic setChecked, such as the one in
        // onCreate, so only real taps change the stored consent.
        if (btn.isPressed()) { // receive from user clicked
            consentViewModel.setConsent(ischecked);
        }
    }

    @OnClick(R.id.gdpr)
    public void clickGdpr(){
        consentViewModel.showConsentDialog();
    }

    @OnClick(R.id.tv_user)
    public void clickUser() { // 跳转到“使用条款”页面
        AppIntentUtils.openUri(this, Uri.parse(AppIntentUtils.TERMS_URL));
    }

    @OnClick(R.id.tv_privacy)
    public void clickPrivacy() { // 跳转到“隐私政策”页面
        AppIntentUtils.openUri(this, Uri.parse(AppIntentUtils.PRIVACY_POLICY_URL));
    }

    @OnClick(R.id.v_about)
    public void clickAbout() { // 跳转到“关于”页面
        AppIntentUtils.openUri(this, Uri.parse(AppIntentUtils.ABOUT_US_URL));
    }

    @OnClick(R.id.tv_rate)
    public void clickRate() { // 跳转到评分页面
        // The rate entry and the update entry below pass this same package name to openAppStore,
        // so both end up making identical calls.
        String marketUrl = "com.free.security.cleaner.antivirus";
        AppIntentUtils.openAppStore(this, marketUrl);
    }

    @OnClick(R.id.tv_update)
    public void clickUpdate() { // 跳转到更新页面
        String marketUrl = "com.free.security.cleaner.antivirus";
        AppIntentUtils.openAppStore(this, marketUrl);
    }

    @OnClick(R.id.tv_feedback)
    public void clickFeedback() { // 跳转到反馈页面
        AppIntentUtils.sendEmail(this, AppIntentUtils.SUPPORT_EMAIL);
    }

    public final void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A transparent background lets the activity layout show through behind the toolbar.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        toolbar.setTitle(R.string.setting);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is configured only when an action
        // bar exists.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_primary_24dp);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void initConsentViewModel() {
        consentViewModel = new ConsentViewModel(this);
    }

}
