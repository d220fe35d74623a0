/*
 * Drives the Wi-Fi check screen by chaining asynchronous steps, each subscribed on an io thread
 * and observed on the main thread. start launches the connection check, a one-second ticker and a
 * first speed probe. The connection step leads to the captive, network, security, signal and speed
 * steps, each started from the previous step's callback. Failed steps fill resultTitle,
 * resultDetail and errors. At the end, recordSpeed either shows that result after two seconds or
 * shows the average speed.
 */
package app.wifi.safe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import com.module.wifi.R;

import app.logging.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class WifiPresenter implements ResultView {

    public static final String TAG = "z";

    @NonNull
    public final WifiModel model;

    @NonNull
    public final MainView view;

    /**
     * Holds every subscription this presenter makes, and stop clears it. The separate fields below
     * let a single step be disposed on its own.
     */
    @NonNull
    public CompositeDisposable disposables;

    public Disposable speedDisposable;

    public Disposable captiveDisposable;

    public Disposable networkDisposable;

    public Disposable timeoutDisposable;

    /**
     * Shared by startTimer and delayedShowResult. Each assignment replaces the previous handle, so
     * stopTimer reaches only the latest one.
     */
    public Disposable timerDisposable;

    public Disposable connectDisposable;

    public Disposable signalDisposable;

    public Disposable securityDisposable;

    /**
     * Set on the first start and never cleared in this class, so start runs the checks at most
     * once.
     */
    public boolean started;

    public boolean checking = false;

    /**
     * Lets only the first delayedShowResult call schedule the result display. Nothing in this
     * class resets it.
     */
    public boolean resultShown = false;

    /**
     * Error messages for the final result. showResult replaces the contents with one message,
     * while SecurityObserver and checkSignal append to them.
     */
    public List<String> errors = new ArrayList<>();

    public String resultTitle;

    public String resultDetail;

    public WifiPresenter(@NonNull WifiModel model, @NonNull MainView view) {
        this.model = Preconditions.checkNotNull(model);
        this.view = Preconditions.checkNotNull(view);
        this.disposables = new CompositeDisposable();

        this.view.attach(this);
    }


    @Override
    public void cacheWifiName() {
        model.cacheWifiName();
    }


    /**
     * Disposes each step's stored subscription one by one. Probes started by measureSpeed are held
     * only in disposables, so any already running keep going, though cancelling the ticker stops
     * new ones from starting.
     */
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
        // Checks are stopped first so that no pending step callback runs afterwards and changes
        // the result fields.
        stopChecks();
        showResult(model.getString(R.string.wifi_result_no_connection),
                model.getString(R.string.wifi_result_no_connection_sub),
                model.getString(R.string.wifi_result_no_connection));
    }

    @Override
    public void stop() {
        // clear disposes every subscription but leaves the container usable. started stays true,
        // so a later start resets the view without rerunning the checks.
        view.hideSpeed();
        disposables.clear();
    }

    @Override
    public void start() {

        view.resetState();

        if (!checking && !started) {
            view.showWifiName(model.getWifiName());
            /*step 1*/
            checkWifiConnected();
            // The ticker and the first probe start alongside the connection check, so speed
            // samples collect while the other steps run.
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

        // A failed connection item ends the chain with the no-connection result, and a passed one
        // starts the captive step.
        connectDisposable = model.checkWifiConnected(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkItem -> {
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

        disposables.add(connectDisposable);
    }

    public final void checkSignal() {
        CheckItem item = model.createLevelItem();

        view.showSignalChecking(item);

        signalDisposable = model.checkSignal(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkItem -> {
                    view.showSignal(checkItem);
                    view.hideChecking();

                    // A failed signal item records a risk result but does not stop the chain, and
                    // checkSpeed runs either way.
                    if (!checkItem.isCheck()) {

                        hideLoading();
                        model.onResume();
                        resultTitle = model.getString(R.string.wifi_result_risk);
                        // isEmpty treats null and empty alike, so the low-signal detail is used
                        // only when no earlier step has set a detail.
                        if (TextUtils.isEmpty(resultDetail)) {
                            resultDetail = model.getString(R.string.wifi_result_low_signal_strength_sub);
                        }
                        errors.add(model.getString(R.string.wifi_result_low_signal_strength));
                    }
                    checkSpeed();

                });

        disposables.add(signalDisposable);
    }

    public final void checkNetwork() {

        CheckItem item = model.createNetworkConnectedItem();

        view.showNetworkChecking(item);

        // The placeholder stream emits at once, and the one-second delay paces this step like the
        // others before NoNetworkObserver marks the item.
        networkDisposable = model.createPlaceholderStream()
                .subscribeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NoNetworkObserver(this, item));

        disposables.add(networkDisposable);
    }

    public final void checkSecurity() {

        CheckItem item = model.createSecurityItem();

        view.showSecurityChecking(item);

        securityDisposable = model.checkSecurity(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SecurityObserver(this, item));

        disposables.add(securityDisposable);
    }

    public final void checkCaptive() {

        CheckItem item = model.createCheckItem();

        view.showCaptiveChecking(item);

        // Paced the same way as checkNetwork. DisconnectObserver handles the outcome and then
        // calls checkNetwork.
        captiveDisposable = model.createBlankStream()
                .subscribeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisconnectObserver(this, item));

        disposables.add(captiveDisposable);
    }

    public final void checkSpeed() {

        // Resets and shows the speed display and hides the result area before the speed item
        // appears.
        view.resetSpeed();
        view.setSpeedVisible(true);
        view.setResultVisible(false);
        CheckItem item = model.createSpeedItem();

        view.showSpeedChecking(item);

        speedDisposable = model.checkSpeed(item)
                .subscribeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemConsumer(this));

        disposables.add(speedDisposable);
    }

    public final void startTimeout() {
        // 1000 is the millisecond period of the model's ticker, so TimeoutConsumer sees one count
        // per second and stops the ticker on count 7.
        timeoutDisposable = model.createTicker(1000)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimeoutConsumer(this));
        disposables.add(timeoutDisposable);
    }

    /**
     * Replaces the result fields instead of merging them, so errors ends up holding exactly this
     * one message. For example, if the security step had added its message, a later
     * showNoConnection leaves only the no-connection message.
     */
    public final void showResult(String text, String totalSpeed, String errorMessages) {
        checking = false;
        hideLoading();
        resultTitle = text;
        resultDetail = totalSpeed;
        errors.clear();
        errors.add(errorMessages);
        // The view is updated two seconds later, and only if no earlier call has already scheduled
        // a result.
        delayedShowResult();
    }

    public final void hideLoading() {
        view.hideLoading();
    }

    public final void measureSpeed() {

        // Each call starts one reachability probe, and SpeedObserver records a speed sample
        // whatever the outcome.
        Disposable speedCheckDisposable = model.createNetworkCheckStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SpeedObserver(this));
        disposables.add(speedCheckDisposable);
    }

    /**
     * Called by ItemConsumer at the end of the chain. If any step recorded an error the result is
     * shown. If none did, startTimer shows the average speed two seconds later.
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
        // Fires once after two seconds. The average is read at that moment, so probes that
        // finished during the wait count toward it.
        timerDisposable = Observable.just(true)
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) __ -> {
                    boolean notConnected = !model.isConnected();
                    boolean newWifi = !model.getWifiCache().getCacheList().contains(model.getWifiName());
                    if (notConnected && newWifi) {
                        view.showNewWifi();
                    }

                    view.showAverageSpeed(model.getAverageSpeed());


                });

        disposables.add(timerDisposable);
    }

    public final void delayedShowResult() {
        if (!resultShown) {
            resultShown = true;

            // The lambda reads resultTitle, resultDetail and errors when it fires, so changes made
            // during the two-second wait, such as an error a later step appends, are shown.
            timerDisposable = Observable.just(false)
                    .delay(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<Boolean>) __ -> view.showResult(resultTitle, resultDetail, errors));

            disposables.add(timerDisposable);
        }
    }

    public final void stopTimeoutAndSpeed() {
        // Stopping the ticker prevents further speed probes, and stopSpeed disposes the speed
        // step's subscription.
        cancelTimeout();
        stopSpeed();
    }

    public final void stopConnect() {
        // Each stop method checks for null and for an already disposed handle first, so calling it
        // before its step has started, or calling it twice, does nothing.
        if (connectDisposable != null && !connectDisposable.isDisposed()) {
            connectDisposable.dispose();
        }
    }

    public final void stopNetwork() {
        if (networkDisposable != null && !networkDisposable.isDisposed()) {
            networkDisposable.dispose();
        }
    }

    public final void stopCaptive() {
        if (captiveDisposable != null && !captiveDisposable.isDisposed()) {
            captiveDisposable.dispose();
        }
    }

    public final void stopSpeed() {
        if (speedDisposable != null && !speedDisposable.isDisposed()) {
            speedDisposable.dispose();
        }
    }

    public final void cancelTimeout() {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

    public final void stopTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public final void stopSignal() {
        if (signalDisposable != null && !signalDisposable.isDisposed()) {
            signalDisposable.dispose();
        }
    }

    public final void stopSecurity() {
        if (securityDisposable != null && !securityDisposable.isDisposed()) {
            securityDisposable.dispose();
        }
    }
}
