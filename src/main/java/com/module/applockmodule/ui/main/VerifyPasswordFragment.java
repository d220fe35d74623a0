/*
 * Shows a lock screen that checks a pattern, a four-digit PIN or a fingerprint, then either lets
 * the user through to a locked app or closes a lock-service screen. initView picks the input from
 * the stored password type and, when fingerprint is on and supported, shows the finger group
 * instead; listener objects built with this fragment can reach it through the static forward
 * methods. A wrong entry raises a static failure count, and when that count equals the configured
 * capture count, a camera opened in the background on surface creation takes a photo that is
 * posted as a lock record. On success it either posts "unlock" on the event bus or records the
 * time and package, broadcasts UNLOCK_ACTION and closes the activity.
 */
package com.module.applockmodule.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.module.applockmodule.R;
import com.module.applockmodule.R2;
import com.module.applockmodule.widget.LockScreenInputView;
import com.module.applockmodule.widget.NumberLockView;
import com.module.applockmodule.widget.PatternLockView;

import app.lock.mvp.CountPresenter;
import app.lock.mvp.CountView;
import app.lock.listener.VerifyNumberListener;
import app.lock.listener.FingerprintCallback;
import app.lock.listener.VerifyPatternListener;
import app.lock.listener.StringObserver;
import app.camera.CameraController;
import app.core.AppSettings;
import app.base.core.data.BitmapStore;
import app.util.EventBusUtils;
import app.util.SharedStore;
import app.util2.AppConfig;
import app.util2.PrefsHelper;
import app.lock.util.GestureUtils;
import app.lock.db.LockInfoStore;
import app.lock.store.LockedPhotoItem;
import app.lock.store.SecuritySettingsImpl;
import app.mvp.base.BaseFragment2;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VerifyPasswordFragment extends BaseFragment2<CountPresenter> implements CountView, SurfaceHolder.Callback {
    @BindView(R2.id.containerAd)
    public FrameLayout containerAd;
    @BindView(R2.id.lock_view)
    public PatternLockView mPatternLockView;
    @BindView(R2.id.applock_digit_linear)
    public LinearLayout mDigitLinear;
    @BindView(R2.id.applock_number_lockview)
    public NumberLockView mNumberLockView;
    @BindView(R2.id.applock_number_llyt)
    public LinearLayout mNumberLlyt;

    @BindView(R2.id.textMain)
    public TextView textMain;
    @BindView(R2.id.textSecond)
    public TextView textSecond;
    @BindView(R2.id.surface_view)
    public SurfaceView mCameraSurfaceView;
    @BindView(R2.id.img_finger)
    public ImageView imgFinger;
    @BindView(R2.id.text_finger)
    public TextView textFinger;
    @BindView(R2.id.group_finger)
    public Group groupFinger;
    public FingerprintIdentify fingerprintHelper;
    /**
     * Despite its name, this flag only gates the intruder photo in countFailure, and it is read
     * once when the fragment is constructed.
     */
    public boolean fingerprintEnabled = AppSettings.INSTANCE.isCapture2();
    public boolean fingerprintAvailable = false;
    /**
     * Defaults to 2 and is replaced in initView; there 1 selects the PIN pad, while
     * toggleFingerprintView and showPasswordView show the pattern only for 2.
     */
    public int lockType = 2;
    /**
     * Static, so it is shared by every instance; it counts failures since the last onStop, which
     * sets it back to 0.
     */
    public static int errorCount = 0;
    public boolean verifying = false;
    public String lockedPackageName;
    public boolean isLockService;
    /**
     * Written on an io thread in surfaceCreated and read on the main thread; it stays null until
     * the camera has opened and been published.
     */
    public volatile CameraController cameraManager;
    public Disposable disposable;

    /**
     * Static forwarders that let code holding a fragment reference, such as the listener and
     * observer objects built with this fragment, call its members.
     */
    public static boolean forwardVerifyResult(VerifyPasswordFragment fragment, boolean isGesture, List<Integer> hits) {
        return fragment.handleVerifyResult(isGesture, hits);
    }

    public static void forwardShowPasswordView(VerifyPasswordFragment fragment) {
        fragment.showPasswordView();
    }

    public static void setVerifying(VerifyPasswordFragment fragment, boolean verifying) {
        fragment.verifying = verifying;
    }

    /**
     * surfaceCreated does not keep the subscription itself, so this setter is the only way the
     * field gets filled; surfaceDestroyed and onDestroy dispose whatever was stored.
     */
    public static void setDisposable(VerifyPasswordFragment fragment, Disposable disposable) {
        fragment.disposable = disposable;
    }

    public static void showFingerError(VerifyPasswordFragment fragment) {
        fragment.showFingerError();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_password;
    }

    @Override
    public void initView() {
        // The helper is started before fingerprintAvailable is known, so identification resumes
        // even when the finger view ends up unused.
        fingerprintHelper = new FingerprintIdentify(getActivity());
        fingerprintHelper.init();
        fingerprintHelper.resumeIdentify();
        mNumberLockView.setOnDrawFinishedListener(new VerifyNumberListener(this));
        mNumberLockView.setLockApp(false);

        // Pattern and PIN share the same hidden verifier; lockType only decides which input is
        // shown.
        lockType = PasswordStore.getPasswordType();

        // 1 is the PIN type, anything else is the gesture pattern
        if (1 == lockType) {
            mPatternLockView.setVisibility(View.INVISIBLE);
            createDigitInputs();
            mNumberLlyt.setVisibility(View.VISIBLE);
            showPinConfirm();
        } else {
            mPatternLockView.setVisibility(View.VISIBLE);
            mPatternLockView.setLockApp(false);

            mNumberLlyt.setVisibility(View.INVISIBLE);
            showSetPasswordHint();
        }

        // True only when isFinger2 is on and isFingerprintEnable() returns true. In that case the finger group
        // replaces both the PIN pad and the pattern.
        fingerprintAvailable = !(AppSettings.INSTANCE.isFinger2() && fingerprintHelper.isFingerprintEnable()) ? false : true;

        if (fingerprintAvailable) {
            try {
                mNumberLlyt.setVisibility(View.INVISIBLE);
                mPatternLockView.setVisibility(View.INVISIBLE);
                groupFinger.setVisibility(View.VISIBLE);
                // Each view the group references is set visible directly, not only the group
                // itself.
                int[] ids = groupFinger.getReferencedIds();
                for (int id : ids) {
                    getView().findViewById(id).setVisibility(View.VISIBLE);
                }
                textSecond.setText("");
                textMain.setText(R.string.applock_hint_finger_1);
                // If anything in this block throws, the pad and the pattern have already been
                // hidden and stay hidden.
                fingerprintHelper.startIdentify(3, new FingerprintCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mPatternLockView.setLockApp(false);
        // The pattern listener is attached in every mode, so it is ready whenever
        // toggleFingerprintView or showPasswordView reveals the pattern.
        mPatternLockView.setOnDrawFinishedListener(new VerifyPatternListener(this));

        if (lockedPackageName != null && !lockedPackageName.isEmpty()) {
            try {
                getActivity().getPackageManager();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Flips between the finger group and the password input for lockType, hiding the referenced
     * views one by one just as initView shows them.
     */
    public void toggleFingerprintView() {
        if (groupFinger.getVisibility() == View.VISIBLE) {
            groupFinger.setVisibility(View.INVISIBLE);
            int[] ids = groupFinger.getReferencedIds();
            for (int id : ids) {
                getView().findViewById(id).setVisibility(View.INVISIBLE);
            }
            if (lockType == 2) {
                showSetPasswordHint();
                mPatternLockView.setVisibility(View.VISIBLE);
            } else {
                showPinConfirm();
                mNumberLlyt.setVisibility(View.VISIBLE);
            }
        } else {
            textSecond.setText("");
            textMain.setText(R.string.applock_hint_finger_1);
            mPatternLockView.setVisibility(View.INVISIBLE);
            mNumberLlyt.setVisibility(View.INVISIBLE);
            groupFinger.setVisibility(View.VISIBLE);
            int[] ids = groupFinger.getReferencedIds();
            for (int id : ids) {
                getView().findViewById(id).setVisibility(View.VISIBLE);
            }
        }
    }

    public View getContainerAd() {
        return containerAd;
    }

    public final void showSetPasswordHint() {
        textMain.setText(R.string.applock_setting_pd_1);
        textSecond.setText(R.string.applock_setting_hint_1);
    }

    public final void showPinConfirm() {
        textMain.setText(R.string.applock_pin_confirm);
        textSecond.setText(R.string.applock_pin_hint);
    }

    /**
     * Only imgFinger is null-checked; textFinger is used as is.
     */
    public final void showFingerError() {
        if (imgFinger != null) {
            imgFinger.setImageResource(R.mipmap.ic_finger_error);
        }
        textFinger.setText(R.string.applock_hint_finger_error);
    }

    /**
     * Does the same as the hiding branch of toggleFingerprintView, but without the toggle check.
     */
    public final void showPasswordView() {
        groupFinger.setVisibility(View.INVISIBLE);
        int[] ids = groupFinger.getReferencedIds();
        for (int id : ids) {
            getView().findViewById(id).setVisibility(View.INVISIBLE);
        }
        if (lockType == 2) {
            showSetPasswordHint();
            mPatternLockView.setVisibility(View.VISIBLE);
        } else {
            showPinConfirm();
            mNumberLlyt.setVisibility(View.VISIBLE);
        }
    }

    public final void showPinError() {
        textMain.setText(R.string.applock_error_pin);
        textSecond.setText(R.string.applock_erron_1);
    }

    public final void showPatternError() {
        textMain.setText(R.string.applock_error_pattern);
        textSecond.setText(R.string.applock_erron_1);
    }

    /**
     * Both inputs reduce to a list of integer hits, which GestureUtils.verifyGesture checks
     * against the stored secret. On success, the visible input is cleared: the pattern is reset,
     * or the four digit views are rebuilt. On failure, the privacy-protection counter and the
     * failure count both rise by one.
     */
    public final boolean handleVerifyResult(boolean isGesture, List<Integer> hits) {
        boolean valid = GestureUtils.verifyGesture(getActivity(), hits);
        if (valid) {
            if (mPatternLockView.getVisibility() == View.VISIBLE) {
                mPatternLockView.reset();
            } else {
                createDigitInputs();
            }
            // For the lock service, the activity closes and the "unlock" event is posted, and the
            // package bookkeeping below is skipped.
            if (isLockService) {
                ((GestureUnlockActivity) getActivity()).closeActivity();
                AppConfig.reset();
                AppConfig.lockEnabled = false;
                EventBusUtils.getEventBus().post("unlock");
                return true;
            }

            SharedStore.getInstance(getActivity()).putLong2("lock_curr_milliseconds", System.currentTimeMillis());
            SharedStore.getInstance(getActivity()).putString2("last_load_package_name", lockedPackageName);
            Intent intent = new Intent("UNLOCK_ACTION");
            intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
            intent.putExtra("LOCK_SERVICE_LASTAPP", lockedPackageName);
            getActivity().sendBroadcast(intent);
            // The package is marked unlocked in the store, after the broadcast carrying the same
            // package and time has been sent.
            LockInfoStore.getInstance(getActivity()).unlockApp(lockedPackageName);
            ((GestureUnlockActivity) getActivity()).closeActivity();
        } else {
            PrefsHelper.setPrivacyProtection(getActivity(), PrefsHelper.getPrivacyProtection(getActivity()) + 1);
            countFailure();
            if (isGesture) {
                // The wrong pattern stays drawn for 300 ms before it is cleared, while the error
                // text appears at once.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPatternLockView.reset();
                    }
                }, 300);

                showPatternError();
            } else {
                resetDigitInputs();
                GestureUtils.shakeView(mDigitLinear);
                showPinError();
            }
        }

        return valid;
    }

    @Override
    public CountPresenter createPresenter() {
        return new CountPresenter(new SecuritySettingsImpl(getActivity()));
    }

    public boolean isVerifying() {
        return verifying;
    }

    public void setLockTarget(String lockedPackageName, boolean isLockService) {
        this.lockedPackageName = lockedPackageName;
        this.isLockService = isLockService;
    }

    /**
     * Runs the success path of handleVerifyResult without checking any input. Unlike that method,
     * it resets the digit views instead of rebuilding them, and a null pattern view falls through
     * to the PIN branch.
     */
    public void unlockApp() {
        if (mPatternLockView != null && mPatternLockView.getVisibility() == View.VISIBLE) {
            mPatternLockView.reset();
        } else {
            resetDigitInputs();
        }

        if (isLockService) {

            ((GestureUnlockActivity) getActivity()).closeActivity();
            AppConfig.reset();
            AppConfig.lockEnabled = false;
            EventBusUtils.getEventBus().post("unlock");
            Log.e("lockApp", "====发送消息=====");
            return;
        }

        SharedStore.getInstance(getActivity()).putLong2("lock_curr_milliseconds", System.currentTimeMillis());
        SharedStore.getInstance(getActivity()).putString2("last_load_package_name", lockedPackageName);
        Intent intent = new Intent("UNLOCK_ACTION");
        intent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
        intent.putExtra("LOCK_SERVICE_LASTAPP", lockedPackageName);
        getActivity().sendBroadcast(intent);
        LockInfoStore.getInstance(getActivity()).unlockApp(lockedPackageName);

        ((GestureUnlockActivity) getActivity()).closeActivity();
    }

    // Takes an intruder photo once the failed attempts reach the configured count
    public final void countFailure() {
        ++errorCount;
        // Uses ==, so the photo fires only on the exact count. With a capture count of 3, the
        // third failure takes a photo, and the fourth and later do not until onStop clears
        // errorCount. No photo is taken for the lock service or before the camera is ready.
        if (fingerprintEnabled && errorCount == AppSettings.INSTANCE.getCaptureTime2()) {
            if (!isLockService && cameraManager != null) {
                cameraManager.takePicture();
            }
        }
    }

    /**
     * Clears the row and adds four fresh tinted input views, one per PIN digit.
     */
    public final void createDigitInputs() {
        mDigitLinear.removeAllViews();
        int index = 0;
        for (int i = 0; i < 4; ++i) {
            LockScreenInputView inputView = new LockScreenInputView(getContext());
            inputView.updateTint(true);
            mDigitLinear.addView(inputView, index++);
        }
    }

    /**
     * Assumes four children; with fewer, the cast yields null, and the resulting exception is
     * caught, which ends the loop early.
     */
    public final void resetDigitInputs() {
        try {
            for (int i = 0; i < 4; ++i) {
                LockScreenInputView inputView = (LockScreenInputView) mDigitLinear.getChildAt(i);
                inputView.setLockApp(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on each onResume, so surfaceCreated, and with it the camera setup, runs whenever the
     * surface comes up.
     */
    public final void setupSurfaceHolder() {
        SurfaceHolder holder = mCameraSurfaceView.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(this);
    }

    /**
     * The record is only posted on the event bus; storing it is left to whoever receives it.
     */
    public final void saveUnlockRecord(long time, String photoPath) {
        LockedPhotoItem.LockRecordBuilder builder = new LockedPhotoItem.LockRecordBuilder();
        builder.withTime(time);
        builder.withLocalSmallPath(photoPath);
        builder.withPkgName(lockedPackageName);
        builder.withIsNew(true);
        EventBusUtils.post(builder.build());
    }

    public final void saveIntruderPhoto(Bitmap rgb) {
        File dir = BitmapStore.saveBitmapToCache(getActivity(), rgb);
        // If caching fails, the record is still posted, with an empty path.
        String path = dir != null ? dir.getAbsolutePath() : "";
        saveUnlockRecord(System.currentTimeMillis(), path);
    }

    /**
     * If no camera was opened, the call after removeCallback throws and is caught, and
     * cameraManager stays null.
     */
    public final void releaseCamera() {
        try {
            if (mCameraSurfaceView != null) {
                mCameraSurfaceView.getHolder().removeCallback(this);
            }
            cameraManager.disableOrientationListener();
            cameraManager.setPictureListener(null);
            cameraManager.releaseCamera();
            cameraManager = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        fingerprintHelper.cancelIdentify();
        // The helper is nulled here; fingerprintHelper is dereferenced in onResume and onStop
        // whenever fingerprintAvailable is true, and in onDestroy itself.
        fingerprintHelper = null;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupSurfaceHolder();
        if (fingerprintAvailable) {
            fingerprintHelper.resumeIdentify();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen restarts the failure count, so the capture threshold is counted again
        // from zero.
        errorCount = 0;

        if (fingerprintAvailable) {
            fingerprintHelper.cancelIdentify();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Drops any earlier open request before starting a new one.
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
            // Opens the camera off the main thread so an intruder photo can be taken later
            Observable
                    .create((ObservableOnSubscribe<String>) emitter -> {
                        // A failure here is only logged and no value is emitted, which leaves
                        // cameraManager unset.
                        try {
                            CameraController controller = new CameraController(getActivity());
                            controller.updateOrientationListener();
                            controller.openCamera();
                            controller.initPreview(holder);
                            // A photo taken later goes through saveIntruderPhoto, which caches it
                            // and posts a lock record.
                            controller.setPictureListener(rgb -> saveIntruderPhoto(rgb));
                            // This lock pairs with surfaceDestroyed. If the subscription was
                            // disposed while the camera opened, the controller is released here
                            // instead of being published; otherwise it is published, and
                            // surfaceDestroyed releases it.
                            synchronized (VerifyPasswordFragment.this) {
                                if (emitter.isDisposed()) {
                                    controller.disableOrientationListener();
                                    controller.setPictureListener(null);
                                    controller.releaseCamera();
                                    return;
                                }
                                cameraManager = controller;
                            }
                            emitter.onNext("");
                            emitter.onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StringObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The lock keeps disposal and release from interleaving with surfaceCreated publishing
        // cameraManager.
        synchronized (this) {
            if (disposable != null) {
                disposable.dispose();
            }
            releaseCamera();
        }
    }
}
