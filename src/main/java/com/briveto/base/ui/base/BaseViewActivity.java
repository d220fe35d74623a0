/*
 * Gives screens a presenter, a WeakHandler and one reusable progress dialog. Handler messages
 * arrive through onMessage and are passed to handleMessage, which subclasses override. onDestroy
 * clears pending messages and the dialog before the base teardown, and destroys the presenter
 * after it.
 */
package com.briveto.base.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Message;

import com.briveto.basemodule.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

import app.framework.common.mvp.base.ActivityBase;
import app.framework.common.mvp.base.contract.ActivityListener;
import app.util.MessageCallback;
import app.util.WeakHandler;

/**
 * Activity base with a presenter. After the layout is set and bound (BaseActivity), it creates the
 * presenter, attaches this activity as its view when it is one, and calls initView().
 */
public abstract class BaseViewActivity<P extends ActivityBase> extends BaseActivity implements MessageCallback {

    public P presenter;
    /**
     * Built with this activity, which implements MessageCallback, so its messages reach onMessage.
     */
    public WeakHandler weakHandler = new WeakHandler(this);
    public ProgressDialog progressDialog;

    public abstract P createPresenter();

    public abstract void initView();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The presenter is attached only when this activity also implements ActivityListener;
        // otherwise it runs without a view.
        if (presenter != null && this instanceof ActivityListener) {
            presenter.attachView(this, (ActivityListener) this);
        }
        // initView runs after the presenter exists, so subclasses can use the presenter there.
        initView();
    }

    @Subscribe
    public void onEvent(String event) {
    }

    @Override
    public void onMessage(Message message) {
        handleMessage(message);
    }

    public void handleMessage(Message msg) {
    }

    public void showProgressDialog() {
        // One dialog is created lazily and reused by every later call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A progress dialog that back and outside taps cannot close.
     */
    public void showBlockingDialog() {
        showProgressDialog();
        // These settings stay on the shared dialog, so a later showProgressDialog cannot be
        // cancelled either.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending message and callback, so none runs on a destroyed
        // screen.
        weakHandler.removeCallbacksAndMessages(null);
        dismissProgressDialog();
        super.onDestroy();
        // The presenter is destroyed last, after the base class has finished its own teardown.
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
