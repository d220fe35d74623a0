/*
 * Static starters put the mode, reset mode and package into the intent, and onCreate picks the
 * fragment from them: SettingPasswordFragment for setting or resetting, ForgetPasswordFragment for
 * the question, or VerifyPasswordFragment otherwise. The fragments call back into updateLockIds,
 * closeActivity and finishUnlock, whose effect depends on mode. The options menu follows
 * verifyFragment's state and the back stack, which holds MemoPasswordFragment while the question
 * is asked.
 */
package com.module.applockmodule.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.briveto.basemodule.base.BaseActivity;
import com.module.applockmodule.R;
import com.module.applockmodule.service.LockService;

import java.util.List;

import app.lib.base.lock.mvp.event.PassSetEvent;
import app.lock.listener.MemoPasswordFragment;
import app.lock.util.AppLockHolder;
import app.lock.util.GestureUtils;
import app.util.EventBusUtils;
import app.util.SharedStore;

/**
 * The app lock's password screen. It sets the password the first time (then the security question),
 * resets it, sets the security question, or asks for it: for the app itself (EXTRA_IS_UNLOCK_SELF)
 * or for a locked app that came to the front (EXTRA_PACKAGE_NAME, from LockService).
 */
public class GestureUnlockActivity extends BaseActivity {

    public static final String EXTRA_MODE = "extra_mode";
    /**
     * MODE_UNLOCK is the default when the intent has no mode, as with startUnlock.
     */
    public static final int MODE_UNLOCK = 0;
    public static final int MODE_SETTING = 1;
    public static final int MODE_RESET = 2;
    public static final int MODE_FORGET_PASSWORD = 3;
    /** Which password to set: RESET_MODE_PIN sets a pattern, any other value a PIN. */
    public static final String EXTRA_RESET_MODE = "extra_reset_mode";
    public static final int RESET_MODE_PIN = 1;
    public static final int RESET_MODE_PATTERN = 2;
    public static final String EXTRA_IS_UNLOCK_SELF = "extra_is_unlock_self";
    public static final String EXTRA_PACKAGE_NAME = "extra_package_name";
    /**
     * The tag of the first fragment, used to find the VerifyPasswordFragment again after
     * recreation.
     */
    private static final String TAG_START_FRAGMENT = "start_fragment";

    public int mode;
    public boolean isUnlockSelf;
    public String packageName;
    /**
     * Set only in unlock mode and null in every other mode; finishUnlock needs it, and the menu
     * checks for it.
     */
    public VerifyPasswordFragment verifyFragment;

    public static void startSetting(Context context) {
        start(context, MODE_SETTING, RESET_MODE_PIN);
    }

    /** Sets a new password of the style in use. */
    public static void startReset(Context context) {
        // A stored type of 1 gives RESET_MODE_PATTERN, and any other value gives RESET_MODE_PIN.
        start(context, MODE_RESET, PasswordStore.getPasswordType() == 1 ? RESET_MODE_PATTERN : RESET_MODE_PIN);
    }

    public static void startResetPin(Context context) {
        start(context, MODE_RESET, RESET_MODE_PIN);
    }

    public static void startResetPattern(Context context) {
        start(context, MODE_RESET, RESET_MODE_PATTERN);
    }

    public static void startForgetPassword(Context context) {
        // No reset mode is put in; onCreate does not read it for this mode.
        context.startActivity(new Intent(context, GestureUnlockActivity.class).putExtra(EXTRA_MODE, MODE_FORGET_PASSWORD));
    }

    /** Asks for the password before the locked app packageName may be used. */
    public static void startUnlock(Context context, String packageName) {
        Intent intent = new Intent(context, GestureUnlockActivity.class);
        intent.putExtra(EXTRA_PACKAGE_NAME, packageName);
        // NEW_TASK is needed when starting from a service. With CLEAR_TASK, any task this activity
        // would join is cleared first, so an earlier prompt is replaced.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, int mode, int resetMode) {
        Intent intent = new Intent(context, GestureUnlockActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_RESET_MODE, resetMode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_unlock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_UNLOCK);
        isUnlockSelf = getIntent().getBooleanExtra(EXTRA_IS_UNLOCK_SELF, false);
        // Null when the intent has no package, as with every starter here except startUnlock.
        packageName = getIntent().getStringExtra(EXTRA_PACKAGE_NAME);
        Toolbar toolbar = findViewById(R.id.toolbar);
        Fragment fragment;
        if (mode == MODE_SETTING || mode == MODE_RESET) {
            toolbar.setTitle(mode == MODE_SETTING ? R.string.applock_setting_toolbar_title : R.string.applock_reset);
            // An intent without a reset mode gets RESET_MODE_PIN.
            fragment = SettingPasswordFragment.newInstance(getIntent().getIntExtra(EXTRA_RESET_MODE, RESET_MODE_PIN));
        } else if (mode == MODE_FORGET_PASSWORD) {
            toolbar.setTitle(R.string.applock_memo_question_title);
            fragment = new ForgetPasswordFragment();
        } else {
            toolbar.setTitle(R.string.app_name);
            if (savedInstanceState != null) {
                // After recreation the fragment manager has restored the fragment under the tag;
                // reusing it lets setLockTarget reach the instance on screen instead of a new,
                // unused one.
                verifyFragment = (VerifyPasswordFragment) getSupportFragmentManager().findFragmentByTag(TAG_START_FRAGMENT);
            }
            if (verifyFragment == null) {
                verifyFragment = new VerifyPasswordFragment();
            }
            verifyFragment.setLockTarget(packageName, isUnlockSelf);
            fragment = verifyFragment;
        }
        // After the title is set, so that the activity's label does not replace it.
        setSupportActionBar(toolbar);
        // Only the first creation adds the fragment; on recreation the manager restores it, and a
        // second replace would swap in a fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, TAG_START_FRAGMENT).commit();
        }
        // Pushing or popping MemoPasswordFragment re-runs onPrepareOptionsMenu, so the items
        // follow the back stack.
        getSupportFragmentManager().addOnBackStackChangedListener(this::supportInvalidateOptionsMenu);
    }

    /**
     * The password was entered twice: it is saved. The first time, the app lock is turned on and
     * the security question follows; a reset ends here.
     */
    public void updateLockIds(List<Integer> ids) {
        // The gesture is saved in every mode before anything else.
        GestureUtils.saveGesture(this, ids);
        if (mode == MODE_SETTING) {
            SharedStore.getInstance(this).putBoolean2("app_lock_state", true);
            EventBusUtils.post(new AppLockHolder());
            EventBusUtils.post(new PassSetEvent());
            LockService.start(this);
            // mode stays MODE_SETTING, so when the question is saved, closeActivity opens the
            // locked-apps list; no back stack entry is added, so back does not return to password
            // entry.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new ForgetPasswordFragment()).commit();
        } else {
            closeActivity();
        }
    }

    /** Done: after the first setup the locked-apps list opens. */
    public void closeActivity() {
        if (mode == MODE_SETTING) {
            // Example: on first setup the password is entered twice, the question is saved, then
            // this opens AppLockActivity and finishes; a reset or a question change only finishes.
            AppLockActivity.launch(this);
        }
        finish();
    }

    /** The security question was answered: unlocks as a right password does. */
    public void finishUnlock() {
        // Valid only in unlock mode, where verifyFragment is set.
        verifyFragment.unlockApp();
    }

    @Override
    public void onBackPressed() {
        // The prompt for a locked app goes to the home screen instead of back to that app.
        if (mode == MODE_UNLOCK && !isUnlockSelf && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // An empty back stack means the prompt itself is shown; with MemoPasswordFragment
            // pushed, back pops it instead.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mode == MODE_UNLOCK) {
            getMenuInflater().inflate(R.menu.menu_applock_unlock, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * "Forgot password" shows while the password is asked; "other way" while a fingerprint can
     * still be used instead.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // asking holds only in unlock mode with no MemoPasswordFragment pushed; its short-circuit
        // also keeps verifyFragment non-null for the fingerprint check below.
        boolean asking = verifyFragment != null && getSupportFragmentManager().getBackStackEntryCount() == 0;
        MenuItem forget = menu.findItem(R.id.applock_forget_password_menu);
        MenuItem way = menu.findItem(R.id.applock_way_menu);
        if (forget != null) {
            forget.setVisible(asking);
        }
        if (way != null) {
            way.setVisible(asking && verifyFragment.fingerprintAvailable && !verifyFragment.isVerifying());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.applock_forget_password_menu) {
            // The fragment is added to the back stack so back returns to the prompt; the back
            // stack listener then updates the menu.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, MemoPasswordFragment.newInstance())
                    .addToBackStack(null).commit();
            return true;
        }
        if (item.getItemId() == R.id.applock_way_menu) {
            verifyFragment.toggleFingerprintView();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
