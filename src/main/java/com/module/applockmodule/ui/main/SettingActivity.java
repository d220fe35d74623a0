/*
 * Shows the app-lock settings screen. It reads the stored unlock style to mark the pattern or
 * number option, and lets the user open GestureUnlockActivity to change style, reset the password
 * or answer the password question. A fingerprint switch appears only when the device reports
 * fingerprint hardware. The toolbar, switch and group fields are filled by
 * SettingActivity_ViewBinding, while the two style buttons and two text links are looked up with
 * findViewById inside initView.
 */
package com.module.applockmodule.ui.main;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.module.applockmodule.R;
import com.module.applockmodule.R2;
import com.briveto.base.ui.base.BaseViewActivity;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import app.core.AppSettings;
import app.lock.listener.LockCheckedChangeListener;
import app.lock.mvp.GesturePresenter;
import app.util.SharedStore;
import app.util.StatusBarUtils;

public class SettingActivity extends BaseViewActivity<GesturePresenter> {

    @BindView(R2.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R2.id.switchOpen)
    public Switch switchOpen;//指纹开关

    @BindView(R2.id.group_finger)
    public Group groupFinger;

    /**
     * Created and initialised at the start of initView; its hardware check decides whether the
     * fingerprint rows are shown.
     */
    public FingerprintIdentify fingerprintHelper;

    public ImageView patternButton, numberButton;

    public TextView resetPasswordText,questionText;

    @Override
    public GesturePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_settings;
    }

    @Override
    public void initView() {

        fingerprintHelper = new FingerprintIdentify(this);
        fingerprintHelper.init();

        mToolbar.setNavigationIcon(com.briveto.comm.R.drawable.ic_arrow_back_white);
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, so the home button is enabled only when an action
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.main_bg_lock));

        //==========更改解锁密码方式===========
        //初始化按钮
        patternButton = (ImageView) findViewById(R.id.btn_pattern);//图案解锁
        numberButton = (ImageView) findViewById(R.id.btn_number);//密码解锁
        resetPasswordText = (TextView) findViewById(R.id.applock_setting_reset_password_txt);//修改密码
        questionText = (TextView) findViewById(R.id.applock_setting_question_txt);//密码问题

        // 2：图案解锁，其他：数字密码解锁
        int type = SharedStore.getInstance(this).getInt("unlock_password_style", 2);
        // Stored style 2 marks the pattern option; any other value, for example 1, marks the
        // number option. Only the chosen button gets the selected image here, and the other keeps
        // its layout image.
        if (type == 2) {
            patternButton.setImageResource(R.mipmap.applock_setting_select);
        } else {
            numberButton.setImageResource(R.mipmap.applock_setting_select);
        }

        // 修改九宫格图案解锁
        patternButton.setOnClickListener(v -> {
            // Swaps the highlight at once; nothing is written to SharedStore in this listener.
            patternButton.setImageResource(R.mipmap.applock_setting_select);
            numberButton.setImageResource(R.mipmap.applock_setting_unselect);
            //点击后修改为九宫格图案解锁
            GestureUnlockActivity.startResetPin(this);

        });
        // 修改数字密码解锁
        numberButton.setOnClickListener(v -> {
            numberButton.setImageResource(R.mipmap.applock_setting_select);
            patternButton.setImageResource(R.mipmap.applock_setting_unselect);
            //点击后修改为数字密码解锁
            GestureUnlockActivity.startResetPattern(this);
        });
        //点击修改密码
        resetPasswordText.setOnClickListener(v -> {
            GestureUnlockActivity.startReset(SettingActivity.this);
        });
        //点击忘记密码
        questionText.setOnClickListener(v -> {
            GestureUnlockActivity.startForgetPassword(SettingActivity.this);
        });

        // The Group and each view it references get the same visibility, so all fingerprint rows
        // show or hide together.
        if (fingerprintHelper.isHardwareEnable()) {
            groupFinger.setVisibility(View.VISIBLE);
            for (int id : groupFinger.getReferencedIds()) {
                findViewById(id).setVisibility(View.VISIBLE);
            }
            // The switch is set from AppSettings before the listener is attached, so setting the
            // initial state does not trigger LockCheckedChangeListener.
            switchOpen.setChecked(AppSettings.INSTANCE.isFinger2());
            switchOpen.setOnCheckedChangeListener(new LockCheckedChangeListener(this));
        } else {
            groupFinger.setVisibility(View.GONE);
            for (int id : groupFinger.getReferencedIds()) {
                findViewById(id).setVisibility(View.GONE);
            }
        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's navigation arrow arrives as android.R.id.home and closes the screen; the
        // item is still passed to the superclass afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


}
