/*
 * Fragment base driven by a presenter and built on BaseFragment. onViewCreated runs a fixed setup
 * sequence and registers the fragment on the bus only when its class has subscriber methods;
 * onDestroyView unregisters it. The presenter lives on until onDestroy. Subclasses supply
 * createPresenter and override only the hooks they need, all of which are empty here.
 */
package app.mvp.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.framework.base.ui.fragment.BaseFragment;
import app.framework.common.mvp.base.ActivityBase;
import app.framework.common.mvp.base.contract.ActivityListener;
import app.util.StatusBarUtils;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment base with a presenter. After the views are bound it creates the presenter, attaches this
 * fragment as its view (when the fragment is one), then runs the hooks: onViewCreated(View),
 * initView(), initViews(), initView(View), initData(), setupToolbar(), onAttachPresenter().
 * A fragment with @Subscribe methods gets bus events while its view exists.
 */
public abstract class BaseFragment2<P extends ActivityBase> extends BaseFragment {

    public P presenter;

    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws when it registers a class with no @Subscribe methods, hence the check;
        // isRegistered avoids a second registration when the view is created again.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = createPresenter();
        // A fragment that does not implement ActivityListener still gets a presenter, but no
        // context or view is attached to it.
        if (presenter != null && this instanceof ActivityListener) {
            presenter.attachView(getContext(), (ActivityListener) this);
        }
        onViewCreated(view);
        initView();
        initViews();
        initView(view);
        initData();
        setupToolbar();
        onAttachPresenter();
    }

    public void onViewCreated(View view) {
    }

    public boolean hasSubscribers() {
        // getMethods lists only public methods, inherited ones included, so a @Subscribe method
        // that is not public is not found.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    public void setupToolbar() {
    }

    public void onAttachPresenter() {
    }

    /**
     * Colours the host activity's status bar, as BaseActivity.setStatusBarColor does.
     */
    public void setThemeColor(@ColorRes int color) {
        // Skipped while the fragment has no activity.
        if (getActivity() != null) {
            StatusBarUtils.setColor(getActivity(), ContextCompat.getColor(getActivity(), color), 51);
        }
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    @Override
    public void onDestroyView() {
        // EventBus only logs, and does not throw, when asked to unregister a fragment that was
        // never registered.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is destroyed in onDestroy, not onDestroyView, so it outlives the view
            // while the fragment sits on the back stack.
            presenter.destroy();
        }
    }
}
