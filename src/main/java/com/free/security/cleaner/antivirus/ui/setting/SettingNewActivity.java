/*
 * Hosts the settings screens in a single container. initView adds a SettingFragment on first
 * creation, and showLanguageFragment replaces it with a LanguageSelectFragment. While the language
 * list is showing, the back key and the toolbar up arrow both put the settings page back instead
 * of closing the screen. A ResultEmptyModel event recreates the activity.
 */
package com.free.security.cleaner.antivirus.ui.setting;

import android.view.KeyEvent;
import android.view.MenuItem;

import com.free.security.cleaner.antivirus.R;
import com.briveto.comm.ui.BaseBarActivity;

import org.greenrobot.eventbus.Subscribe;

import app.setting.listener.SettingItem;
import app.setting.listener.SettingItemAdapter;
import app.result.data.ResultEmptyModel;

public class SettingNewActivity extends BaseBarActivity<SettingItemAdapter> implements SettingItem {

    public SettingFragment settingFragment; //设置主页面
    public LanguageSelectFragment languageFragment; //语言选择页面

    //显示语言选择fragment
    public void showLanguageFragment() {
        if (languageFragment == null) {
            // The language fragment is created once and reused on later calls.
            languageFragment = new LanguageSelectFragment();
        }
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state. The cost is that the swap can be lost if the activity is later restored.
        fragmentManager.beginTransaction().replace(getContainerId(), languageFragment).commitAllowingStateLoss();
    }

    @Subscribe
    public void languageChange(ResultEmptyModel result) {
        recreate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键，如果在语言选择页面，优先返回上一级Fragment
        if (keyCode == KeyEvent.KEYCODE_BACK && fragmentManager.findFragmentById(getContainerId()) instanceof LanguageSelectFragment && settingFragment != null) {
            // Returning true consumes the back key so the activity stays open. With no settings
            // fragment, the key falls through to default handling.
            fragmentManager.beginTransaction().replace(getContainerId(), settingFragment).commitAllowingStateLoss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.menu_setting);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //如果处于语言选择页面，优先返回上一级Fragment
            if (fragmentManager.findFragmentById(getContainerId()) instanceof LanguageSelectFragment) {
                if (settingFragment != null) {
                    fragmentManager.beginTransaction().replace(getContainerId(), settingFragment).commitAllowingStateLoss();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        // The up arrow also reaches the superclass after being handled here, and the superclass's
        // result is what gets returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initView() {
        super.initView();
        mTopView.setBackgroundColor(getResources().getColor(R.color.transparent));

        // A new SettingFragment is made on every initView, even when a restored fragment already
        // sits in the container. In that case the back and up handlers later swap in this new
        // instance.
        settingFragment = new SettingFragment();

        if (fragmentManager.findFragmentById(getContainerId()) != null) {
            return;
        }
        //默认加载设置页面
        fragmentManager.beginTransaction().add(getContainerId(), settingFragment).commitAllowingStateLoss();
    }

    @Override
    public SettingItemAdapter createPresenter() {
        return new SettingItemAdapter();
    }
}
