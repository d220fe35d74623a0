/*
 * Runs a two-step set-and-confirm flow for a new unlock secret. The secret is either a pattern
 * drawn on PatternLockView or a PIN shown with four indicator views on NumberLockView, chosen from
 * the reset mode in the fragment's arguments. The static onPatternDrawn forwards each finished
 * input to handlePatternInput, which keeps the first input as a string in firstInput and requires
 * the second to equal it. On a match the activity is given the hit list and the style is saved; on
 * a mismatch the view shows an error and the prompt returns after a delay. resetPatternState and
 * showNumberMode both reset the shared fields inputStep, firstInput, mode and stage.
 */
package com.module.applockmodule.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.module.applockmodule.R;
import com.module.applockmodule.R2;
import com.module.applockmodule.widget.LockScreenInputView;
import com.module.applockmodule.widget.NumberLockView;
import com.module.applockmodule.widget.PatternLockView;

import app.lock.listener.PasswordNumberListener;
import app.lock.listener.PasswordPatternListener;
import app.lock.mvp.GestureView;
import app.lock.mvp.GesturePresenter;
import app.lock.store.SecuritySettingsImpl;
import app.lock.util.GestureUtils;
import app.mvp.base.BaseFragment2;
import app.util.WeakHandler;

import java.util.List;

public class SettingPasswordFragment extends BaseFragment2<GesturePresenter> implements GestureView {

    /**
     * 1 while waiting for the first input, 2 once firstInput holds it and the confirm prompt is
     * showing.
     */
    public int inputStep = 1;
    public String firstInput = "";
    /**
     * Which input the reset button rebuilds: 1 for digits, 2 for pattern; showNumberMode and
     * resetPatternState keep it equal to mode.
     */
    public int stage;
    // 1：数字密码，2：九宫格图案
    public int mode = 2;
    /**
     * Overwritten from the arguments in initViews; RESET_MODE_PIN maps to stage 2, the pattern
     * view.
     */
    public int passwordType = GestureUnlockActivity.RESET_MODE_PIN; //默认切换为九宫格
    @BindView(R2.id.applock_digit_linear)
    public LinearLayout mDigitLinear;
    ///////////////////////////////////////////////////////////////////////////
    // Digit
    ///////////////////////////////////////////////////////////////////////////
    @BindView(R2.id.applock_number_lockview)
    public NumberLockView mNumberLockview;
    @BindView(R2.id.applock_number_llyt)
    public LinearLayout mNumberLlyt;
    // 九宫格
    @BindView(R2.id.lock_view)
    public PatternLockView mPatternLockView;
    @BindView(R2.id.textMain)
    public TextView textMain;
    @BindView(R2.id.textSecond)
    public TextView textSecond;
    @BindView(R2.id.btn_reset)
    public TextView btnReset;

    /**
     * Static accessor for the handler inherited from BaseFragment2, which this class uses for its
     * delayed view resets.
     */
    public static WeakHandler getHandler(SettingPasswordFragment fragment) {
        return fragment.handler;
    }

    /**
     * The type travels in the arguments Bundle, so it survives fragment re-creation; initViews
     * reads it back.
     */
    public static SettingPasswordFragment newInstance(int passwordType) {
        SettingPasswordFragment fragment = new SettingPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GestureUnlockActivity.EXTRA_RESET_MODE, passwordType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_password;
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            passwordType = getArguments().getInt(GestureUnlockActivity.EXTRA_RESET_MODE, GestureUnlockActivity.RESET_MODE_PIN);
        }
        // Example: RESET_MODE_PIN gives type 2 and stage 2, so the pattern view is set up; any
        // other value gives stage 1 and the digit view.
        int type = (passwordType == GestureUnlockActivity.RESET_MODE_PIN ? 2 : 1);

        if (type == 1) {
            stage = 1;
        } else {
            stage = 2;
        }


        if (stage == 1) {
            setupDigitInputs();
            showNumberMode();
        } else {
            resetPatternState();
        }

        // Reset restarts whichever mode stage names, discarding any first input already held.
        btnReset.setOnClickListener(v -> {
            if (stage == 1) {
                setupDigitInputs();
                showNumberMode();
            } else {
                resetPatternState();
            }
        });

    }

    public void onRetry() {
        if (mode == 2) {
            showNumberMode();
        } else  if (mode == 1) {
            resetPatternState();
        }
        inputStep = 1;
        firstInput = "";
    }

    @Override
    public GesturePresenter createPresenter() {
        return new GesturePresenter(new SecuritySettingsImpl(getActivity()));
    }

    /**
     * Hides the digit panel with INVISIBLE rather than GONE, keeping its layout space, and
     * attaches a fresh pattern listener each time.
     */
    public void resetPatternState() {
        inputStep = 1;//第一步
        firstInput = "";
        mode = 2;
        stage = mode;

        mPatternLockView.reset();
        mPatternLockView.setVisibility(View.VISIBLE);
        mNumberLlyt.setVisibility(View.INVISIBLE);
        mPatternLockView.setOnDrawFinishedListener(new PasswordPatternListener(this));
        showPatternSetup();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 切换方法
    ///////////////////////////////////////////////////////////////////////////

    public final void setupDigitInputs() {
        // Removing all children first means each call leaves exactly four fresh, untinted
        // indicators; this is how the digit display is cleared between steps.
        mDigitLinear.removeAllViews();
        for (int i = 0; i < 4; i++) {
            LockScreenInputView lockScreenInputView = new LockScreenInputView(getContext());
            lockScreenInputView.updateTint(false);
            mDigitLinear.addView(lockScreenInputView, i);
        }
    }

    public final void clearDigitInputs() {
        // If fewer than four children exist, getChildAt returns null; the resulting exception is
        // caught and printed, ending the loop early.
        try {
            for (int i = 0; i < 4; i++) {
                LockScreenInputView inputView = (LockScreenInputView) mDigitLinear.getChildAt(i);
                inputView.setLockApp(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showNumberMode() {
        inputStep = 1;
        firstInput = "";
        mode = 1;
        stage = mode;

        // Clearing keys and returning to step 1 discards any half-entered PIN before the setup
        // prompt is shown.
        mNumberLockview.clearEnteredKeys();
        mNumberLockview.setLockApp(false);
        mPatternLockView.setVisibility(View.INVISIBLE);
        mNumberLlyt.setVisibility(View.VISIBLE);
        showNumberSetup();
    }

    public final void showNumberSetup() {
        textMain.setText(R.string.applock_pin_set);
        textSecond.setText(R.string.applock_pin_hint);
        mNumberLockview.setOnDrawFinishedListener(new PasswordNumberListener(this));
        setupDigitInputs();
    }

    public final void showPatternSetup() {
        textMain.setText(R.string.applock_setting_pd_1);
        textSecond.setText(R.string.applock_setting_hint_1);
    }

    public final void showNumberConfirm() {
        textMain.setText(R.string.applock_pin_set_again);
        textSecond.setText(R.string.applock_pin_hint);
        setupDigitInputs();
    }

    public final void showPatternConfirm() {
        textMain.setText(R.string.applock_setting_pd_2);
        textSecond.setText(R.string.applock_setting_hint_2);
    }

    /**
     * The raw List from callers is passed on unchecked as List<Integer>.
     */
    public static boolean onPatternDrawn(SettingPasswordFragment fragment, List hits, int mode) {
        return fragment.handlePatternInput(hits, mode);
    }

    /**
     * Example: a first call with hits [0,1,2] stores their string and returns false with the
     * confirm prompt. A second call with the same hits saves and returns true. A different second
     * call returns false and keeps firstInput, so the next attempt is still compared with the
     * first. The mode parameter, not the field, picks pattern (2) or digit feedback.
     */
    public final boolean handlePatternInput(final List<Integer> hits, final int mode) {
        if (!TextUtils.isEmpty(firstInput)) {
            if (TextUtils.equals(firstInput, GestureUtils.gestureToString(hits))) {
                //保存设置
                ((GestureUnlockActivity) getActivity()).updateLockIds(hits);

                inputStep = 1;
                firstInput = "";

                PasswordStore.savePasswordStyle(mode);
                return true;
            }
            if (mode == 2) {
                mPatternLockView.showError();
                // The pattern is reset after 200 ms so the error state stays visible briefly;
                // resetAfterError resets it again at 500 ms and restores the prompt.
                handler.postDelayed(() -> mPatternLockView.reset(), 200L);
            } else {
                clearDigitInputs();
                GestureUtils.shakeView(mDigitLinear);
            }
            resetAfterError(mode);
            return false;
        }
        inputStep = 2; //转为第二步
        firstInput = GestureUtils.gestureToString(hits);
        if (mode == 2) {
            mPatternLockView.reset();
            showPatternConfirm();
        } else {
            mNumberLockview.clearEnteredKeys();
            // The digit confirm prompt, which rebuilds the indicators, is shown 100 ms later via a
            // post on the pattern view.
            mPatternLockView.postDelayed(this::showNumberConfirm, 100);
        }
        return false;
    }

    /**
     * Runs after 500 ms and null-checks the lock views, since unbind may have cleared them by
     * then. For patterns the prompt follows inputStep. Digits always get the confirm prompt,
     * because in this class the method is called only after a failed confirmation.
     */
    public final void resetAfterError(final int mode) {
        handler.postDelayed(() -> {
            if (mode == 2) {
                if (mPatternLockView != null) mPatternLockView.reset();
                if (inputStep == 1) {
                    showPatternSetup();
                } else {
                    showPatternConfirm();
                }
            } else {
                if (mNumberLockview != null) mNumberLockview.clearEnteredKeys();
                showNumberConfirm();
            }
        }, 500L);
    }
}
