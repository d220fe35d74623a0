/*
 * Final result screen of the cleaning flow, hosted by CleanActivity. onViewCreated binds the views
 * and starts a delayed animation that slides the progress layout up and out while the result
 * content slides in. It then fills a list from the activity's ResultViewModel, or finishes the
 * activity if none is available. onResume writes the result text set earlier through setHtmlText
 * or setSizeText, posts it on the event bus, and shows a native ad that is pending and loaded. Ad
 * state (adHelper, adPending, adShown) is set from outside through the setter and the static
 * accessors.
 */
package com.module.clean.ui.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.module.clean.R;
import com.module.clean.R2;
import com.briveto.hotword.HotWordView;

import app.clean.model.ResultViewModel;
import app.clean.ui.listener.EndAnimationListener;
import app.clean.ui.listener.EndFragmentListener;
import clean.adapter.CleanAdapter;
import clean.adapter.JunkViewHolder;
import clean.adapter.NativeAdViewHolder;
import ads.listener.AdAdapter;
import app.util.DensityUtils;
import app.util.DeviceUtils;
import app.util.EventBusUtils;
import app.util2.PageJumper;
import app.util2.StatEvents;
import app.util2.StringPair;
import app.module.EventBusHelper;
import app.result.data.ResultFlagModel;

public class EndFragment extends Fragment implements NativeAdViewHolder.NativeAdCallback, JunkViewHolder.ItemClickCallback {
    @BindView(R2.id.native_container)
    public FrameLayout mContainer;

    @BindView(R2.id.end_content_layout)
    public FrameLayout mContentLayout;

    @BindView(R2.id.end_gif_img)
    public ImageView mGifImg;
    @BindView(R2.id.end_gif_tv)
    public TextView mGifTv;
    @BindView(R2.id.end_gif_layout)
    public LinearLayout mGifLayout;
    @BindView(R2.id.end_content_recycler)
    public RecyclerView mContentRecycler;
    @BindView(R2.id.end_top_title)
    public TextView textMain;
    @BindView(R2.id.textBottom)
    public TextView textBottom;
    @BindView(R2.id.native_container_container)
    public LinearLayout mBottom;


    @BindView(R2.id.hot_words)
    public HotWordView mHotWordView;

    /**
     * Shown as HTML in the main title when sizeText is anything other than "0".
     */
    public String htmlText;
    /**
     * Compared with "0" in onResume to choose between the plain optimized message and the size
     * summary.
     */
    public String sizeText = "";
    public CleanAdapter adapter;
    public AdAdapter adHelper;
    public ObjectAnimator animator;
    public AnimatorSet animatorSet;
    /**
     * hasResult turns true once either text setter runs and gates the result update in onResume;
     * adPending marks an ad waiting to be shown and adShown records that it was displayed.
     */
    public boolean hasResult = false, adShown = false, adPending = false;

    public static EndFragment newInstance() {
        return new EndFragment();
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
        this.hasResult = true;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
        this.hasResult = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.end_fragment, container, false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // end() jumps a running animation to its final values, so the views are not left partway
        // when the fragment goes away.
        if (animator != null && animator.isRunning()) animator.end();
        if (animatorSet != null && animatorSet.isRunning()) animatorSet.end();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Show the pending ad if it was not shown yet
        if (adPending && !adShown && adHelper != null && adHelper.isLoaded()) {
            adHelper.showAd(mContainer);
        }

        if (hasResult) {
            // "0" means there was nothing to clean
            if (sizeText.equals("0")) {
                // Larger title with the optimized string alone; INVISIBLE hides the bottom line
                // but keeps its space in the layout.
                textMain.setTextSize(30);
                textMain.setText(R.string.optimized);
                textBottom.setVisibility(View.INVISIBLE);
                ((ImageView) getView().findViewById(R.id.end_safe_img)).setImageResource(R.mipmap.ic_clean_junk);
            } else {
                // The title shows the formatted htmlText and the bottom line carries the optimized
                // string; both are shifted 30 dp from the start edge, converted to pixels for this
                // screen.
                textMain.setTextSize(18);
                textMain.setText(Html.fromHtml(htmlText));
                ((ConstraintLayout.LayoutParams) textMain.getLayoutParams()).setMarginStart(DensityUtils.dpToPx(30, getContext()));
                textBottom.setText(R.string.optimized);
                ((ConstraintLayout.LayoutParams) textBottom.getLayoutParams()).setMarginStart(DensityUtils.dpToPx(30, getContext()));
                ((ImageView) getView().findViewById(R.id.end_safe_img)).setImageResource(R.mipmap.ic_clean_junk);
            }
            // Posts whatever the title now shows under "function_clean", so the same event is sent
            // for either branch.
            EventBusUtils.getEventBus().post(new StringPair("function_clean", textMain.getText().toString()));
        }
        // Posted on every resume, whether or not a result was set.
        EventBusHelper.getInstance().post(new ResultFlagModel());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before startAnimations, which uses the bound layouts.
        ButterKnife.bind(this, view);
        if (getContext() != null)
            startAnimations();
        // Null when the fragment is detached or hosted by another activity; the activity is closed
        // and the list is not built.
        if (getCleanData() == null) {
            getActivity().finish();
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new CleanAdapter(getContext(), getCleanData().getItems());
        mContentRecycler.setLayoutManager(layoutManager);
        mContentRecycler.setHasFixedSize(true);
        mContentRecycler.setAdapter(adapter);
        // This fragment handles both item clicks, which restart the clean screen, and native ad
        // callbacks from the list.
        adapter.setClickListener((JunkViewHolder.ItemClickCallback) this);
        adapter.setNativeAdCallback(this);
        mHotWordView.setListener(new EndFragmentListener(this));
        StatEvents.trackEventWithContext(getActivity(), "Junk_End");
    }

    @Override
    public void onItemClick() {
        // Opens a new CleanActivity and closes the current one.
        PageJumper.jump(getActivity(), CleanActivity.class);
        getActivity().finish();
    }

    /**
     * Returns the result model held by the host CleanActivity, or null when there is no such host.
     */
    public ResultViewModel getCleanData() {
        if (getActivity() == null || !(getActivity() instanceof CleanActivity)) return null;
        return ((CleanActivity) getActivity()).getBoostAdapter();
    }

    public void setAdHelper(AdAdapter adHelper) {
        this.adHelper = adHelper;
    }

    public static AdAdapter getAdHelper(EndFragment fragment) {
        return fragment.adHelper;
    }

    public static void setAdPending(EndFragment fragment, boolean pending) {
        fragment.adPending = pending;
    }

    public static void setAdShown(EndFragment fragment, boolean shown) {
        fragment.adShown = shown;
    }

    /**
     * Shows the ad when it is pending and loaded and sets adShown, so the check in onResume will
     * not show it a second time.
     */
    public void showAdIfReady() {
        if (adPending && adHelper != null && adHelper.isLoaded()) {
            adHelper.showAd(mContainer);
            adShown = true;
        }
    }

    /**
     * Worked example with a 2000 px screen: the progress layout moves from Y 0 to -2000 while
     * fading from 1 to 0, and the content moves from 2000 to 0 while fading from 0 to 1. Both run
     * together for 1000 ms after a 2000 ms delay.
     */
    public final void startAnimations() {
        int screenHeight = DeviceUtils.getScreenHeight(getContext());

        float start, end;
        start = 0;
        end = -screenHeight;
        final ObjectAnimator gifAnimator = ObjectAnimator.ofPropertyValuesHolder(mGifLayout,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, start, end),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f));

        start = screenHeight;
        end = 0;
        // Places the content off screen before the delay so it stays hidden for the first two
        // seconds.
        mContentLayout.setTranslationY(start);
        final ObjectAnimator contentAnimator = ObjectAnimator.ofPropertyValuesHolder(mContentLayout,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, start, end),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f));
        animatorSet = new AnimatorSet();
        animatorSet.play(gifAnimator).with(contentAnimator);
        animatorSet.setStartDelay(2000);
        animatorSet.setDuration(1000);
        animatorSet.addListener(new EndAnimationListener(this));
        animatorSet.start();
    }
}
