package app.wifi.safe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import com.module.wifi.R;

import app.logging.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.a.a.b.AndroidSchedulers;
import l.a.b.CompositeDisposable;
import l.a.b.Disposable;
import l.a.d.Consumer;
import l.a.h.Schedulers;
import l.a.l_2;

/**
 * Runs the checks as a chain: connected, captive, network, security, signal, speed. Each step
 * starts the next one from its result handler, so the order lives in the handlers, not in start.
 */
public class WifiPresenter implements ResultView {

    public static final String TAG = "z";

    @NonNull
    public final WifiModel model;

    @NonNull
    public final MainView view;

    @NonNull
    public CompositeDisposable disposables;

    public Disposable speedDisposable;

    public Disposable captiveDisposable;

    public Disposable networkDisposable;

    public Disposable timeoutDisposable;

    public Disposable timerDisposable;

    public Disposable connectDisposable;

    public Disposable signalDisposable;

    public Disposable securityDisposable;

    /**
     * Set once by start and never cleared here, so the chain runs at most once per presenter.
     */
    public boolean started;

    /**
     * True while the chain runs; showResult and recordSpeed clear it.
     */
    public boolean checking = false;

    /**
     * Lets delayedShowResult post the final result at most once; it is never reset here.
     */
    public boolean resultShown = false;

    /**
     * Collected failure messages. If any remain when the speed step ends, the result is posted
     * instead of the speed summary.
     */
    public List<String> errors = new ArrayList<>();

    public String resultTitle;

    public String resultDetail;

    public WifiPresenter(@NonNull WifiModel model, @NonNull MainView view) {
        this.model = Preconditions.checkNotNull(model);
        this.view = Preconditions.checkNotNull(view);
        this.disposables = new CompositeDisposable();

        // Kept last so the view always sees a fully built presenter.
        this.view.attach(this);
    }


    @Override
    public void cacheWifiName() {
        model.cacheWifiName();
    }


    @Override
    public void stopChecks() {
        stopConnect();
        stopCaptive();
        stopNetwork();
        stopSecurity();
        stopSignal();
        stopTimeoutAndSpeed();
        stopTimer();
    }


    @Override
    public void showNoConnection() {
        // Cancels the running steps first, so their handlers cannot continue the chain and
        // overwrite this result.
        stopChecks();
        showResult(model.getString(R.string.wifi_result_no_connection),
                model.getString(R.string.wifi_result_no_connection_sub),
                model.getString(R.string.wifi_result_no_connection));
    }

    @Override
    public void stop() {
        view.hideSpeed();
        disposables.c();
    }

    @Override
    public void start() {

        // Runs on every call, even when the guard below skips the checks.
        view.resetState();

        if (!checking && !started) {
            view.showWifiName(model.getWifiName());
            /*step 1*/
            checkWifiConnected();
            // The ticker triggers repeated speed measurements alongside the check chain.
            startTimeout();
            /*step 2*/
            measureSpeed();

            started = true;
            checking = true;
        }
    }

    public final void checkWifiConnected() {
        view.hideResult();

        CheckItem item = model.createWifiConnectedItem();

        view.showConnectChecking(item);

        // A pass continues with checkCaptive. A fail ends the chain here and posts the
        // no-connection result.
        connectDisposable = model.checkWifiConnected(item)
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .b(checkItem -> {
                    view.showConnectResult(checkItem);
                    if (!checkItem.isCheck()) {
                        // 当前没连接Wifi
                        model.onPause();
                        showResult(model.getString(R.string.wifi_result_no_connection),
                                model.getString(R.string.wifi_result_no_connection_sub),
                                model.getString(R.string.wifi_result_no_connection));
                    } else {
                        checkCaptive();

                    }
                });

        disposables.b(connectDisposable);
    }

    public final void checkSignal() {
        CheckItem item = model.createLevelItem();

        view.showSignalChecking(item);

        signalDisposable = model.checkSignal(item)
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .b(checkItem -> {
                    view.showSignal(checkItem);
                    view.hideChecking();

                    if (!checkItem.isCheck()) {

                        hideLoading();
                        model.onResume();
                        resultTitle = model.getString(R.string.wifi_result_risk);
                        // Keeps a detail already set by the security step, so that message wins
                        // over the low-signal one.
                        if (TextUtils.isEmpty(resultDetail)) {
                            resultDetail = model.getString(R.string.wifi_result_low_signal_strength_sub);
                        }
                        // Appended, so a security failure and a signal failure both appear.
                        errors.add(model.getString(R.string.wifi_result_low_signal_strength));
                    }
                    // Runs whether the signal check passed or not.
                    checkSpeed();

                });

        disposables.b(signalDisposable);
    }

    public final void checkNetwork() {

        CheckItem item = model.createNetworkConnectedItem();

        view.showNetworkChecking(item);

        networkDisposable = model.createPlaceholderStream()
                .b(Schedulers.b())
                .a(1, TimeUnit.SECONDS)
                .a(AndroidSchedulers.a())
                .c(new NoNetworkObserver(this, item));

        disposables.b(networkDisposable);
    }

    public final void checkSecurity() {

        CheckItem item = model.createSecurityItem();

        view.showSecurityChecking(item);

        securityDisposable = model.checkSecurity(item)
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .c(new SecurityObserver(this, item));

        disposables.b(securityDisposable);
    }

    /**
     * Reached only after the connected check passed.
     */
    public final void checkCaptive() {

        CheckItem item = model.createCheckItem();

        view.showCaptiveChecking(item);

        captiveDisposable = model.createBlankStream()
                .b(Schedulers.b())
                .a(1, TimeUnit.SECONDS)
                .a(AndroidSchedulers.a())
                .c(new DisconnectObserver(this, item));

        disposables.b(captiveDisposable);
    }

    public final void checkSpeed() {

        view.resetSpeed();
        view.setSpeedVisible(true);
        view.setResultVisible(false);
        CheckItem item = model.createSpeedItem();

        view.showSpeedChecking(item);

        speedDisposable = model.checkSpeed(item)
                .b(Schedulers.b())
                .a(1, TimeUnit.SECONDS)
                .a(AndroidSchedulers.a())
                .b(new ItemConsumer(this));

        disposables.b(speedDisposable);
    }

    public final void startTimeout() {
        // 1000 is the period in milliseconds, giving one tick per second; TimeoutConsumer cancels
        // it after tick 6.
        timeoutDisposable = model.createTicker(1000)
                .c()
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .b(new TimeoutConsumer(this));
        disposables.b(timeoutDisposable);
    }

    /**
     * Replaces any messages collected so far with the single errorMessages entry, then posts once
     * through delayedShowResult.
     */
    public final void showResult(String text, String totalSpeed, String errorMessages) {
        checking = false;
        hideLoading();
        resultTitle = text;
        resultDetail = totalSpeed;
        errors.clear();
        errors.add(errorMessages);
        // If a result is already pending, this only updates the fields it will read. If one was
        // already shown, nothing new appears.
        delayedShowResult();
    }

    public final void hideLoading() {
        view.hideLoading();
    }

    /**
     * Each call starts a separate probe, so calls from the ticker and from start can overlap.
     */
    public final void measureSpeed() {

        Disposable speedCheckDisposable = model.createNetworkCheckStream()
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .c(new SpeedObserver(this));
        disposables.b(speedCheckDisposable);
    }

    /**
     * Last step of the chain. If errors were collected, the result is posted; otherwise the
     * summary timer starts.
     */
    public final void recordSpeed(double speed) {
        AppLogger.debug(TAG, "speed ：" + speed);

        view.showCurrentSpeed(speed);

        checking = false;

        if (!errors.isEmpty()) {
            delayedShowResult();
        } else {
            startTimer();
        }
    }

    public final void startTimer() {
        timerDisposable = l_2.a(true)
                .a(2, TimeUnit.SECONDS)
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .a((Consumer<Boolean>) __ -> {
                    boolean notConnected = !model.isConnected();
                    boolean newWifi = !model.getWifiCache().getCacheList().contains(model.getWifiName());
                    if (notConnected && newWifi) {
                        view.showNewWifi();
                    }

                    // Shows the average of all samples collected up to this moment.
                    view.showAverageSpeed(model.getAverageSpeed());


                });

        disposables.b(timerDisposable);
    }

    public final void delayedShowResult() {
        if (!resultShown) {
            resultShown = true;

            // The lambda reads title, detail and errors when it runs, so earlier changes are
            // shown; the presenter passes its own errors list. This also replaces the handle
            // startTimer stored, so stopTimer reaches only the latest one.
            timerDisposable = l_2.a(false)
                    .a(2, TimeUnit.SECONDS)
                    .b(Schedulers.b())
                    .a(AndroidSchedulers.a())
                    .a((Consumer<Boolean>) __ -> view.showResult(resultTitle, resultDetail, errors));

            disposables.b(timerDisposable);
        }
    }

    public final void stopTimeoutAndSpeed() {
        cancelTimeout();
        stopSpeed();
    }

    /**
     * The stop* methods allow for a step that never started: its handle is still null.
     */
    public final void stopConnect() {
        if (connectDisposable != null && !connectDisposable.a()) {
            connectDisposable.b();
        }
    }

    public final void stopNetwork() {
        if (networkDisposable != null && !networkDisposable.a()) {
            networkDisposable.b();
        }
    }

    public final void stopCaptive() {
        if (captiveDisposable != null && !captiveDisposable.a()) {
            captiveDisposable.b();
        }
    }

    public final void stopSpeed() {
        if (speedDisposable != null && !speedDisposable.a()) {
            speedDisposable.b();
        }
    }

    public final void cancelTimeout() {
        if (timeoutDisposable != null && !timeoutDisposable.a()) {
            timeoutDisposable.b();
        }
    }

    public final void stopTimer() {
        if (timerDisposable != null && !timerDisposable.a()) {
            timerDisposable.b();
        }
    }

    public final void stopSignal() {
        if (signalDisposable != null && !signalDisposable.a()) {
            signalDisposable.b();
        }
    }

    public final void stopSecurity() {
        if (securityDisposable != null && !securityDisposable.a()) {
            securityDisposable.b();
        }
    }
}
