/*
 * Drives the closing screen of a result flow: it reads an EndViewModel from the fragment
 * arguments, fills paired foreground and background texts, restyles the host toolbar and plays an
 * icon intro animation. A WeakHandler then runs a timed sequence. After 200 ms the first message
 * fires, and 1200 ms later a readiness check asks the host activity for an interstitial and starts
 * the title transition through onResultReady. Every AnimatorSet built is kept in animatorSets, and
 * onDestroyView clears pending messages and cancels those sets.
 */
package com.briveto.comm.end;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.briveto.comm.R;
import com.briveto.comm.R2;
import com.briveto.comm.end.model.EndViewModel;
import com.briveto.comm.ui.BaseResultActivity;
import com.briveto.hotword.HotWordView;

import app.mvp.base.BaseFragment2;
import app.util.WeakHandler;
import app.sdk.EventTags;
import app.result.ResultEndListener;
import app.result.ResultCallback;
import app.result.AnimationChainListener;
import app.result.BackIconAnimListener;
import app.result.AnimStartListener;
import app.result.ResultEndBase;
import app.util2.MarkerInterface;
import app.util2.StringPair;
import app.util2.StatEvents;
import app.result.data.ResultFlagModel;
import app.module.EventBusHelper;
import app.util.EventBusUtils;
import app.result.ResultEventHandler;
import app.result.ResultTitleAnimListener;
import app.result.ResultDelayedAnimListener;

import java.util.ArrayList;
import java.util.List;

public class ResultEndNewFragment extends BaseFragment2<ResultEndBase> implements ResultEndListener, ResultCallback, MarkerInterface {

    @BindView(R2.id.ad_container)
    public FrameLayout mAdContainer;

    @BindView(R2.id.end_foreground_icon_img)
    public ImageView mForeIconImg;
    @BindView(R2.id.end_foreground_icon_bg_img)
    public ImageView mForeIconBgImg;

    @BindView(R2.id.end_foreground_title_tv)
    public TextView mForeTitleTv;
    @BindView(R2.id.end_foreground_des_tv)
    public TextView mForeDesTv;

    @BindView(R2.id.end_background_title_tv)
    public TextView mBackTitleTv;
    @BindView(R2.id.end_background_des_tv)
    public TextView mBackDesTv;
    @BindView(R2.id.end_background_icon_img)
    public ImageView mBackIconImg;

    @BindView(R2.id.hot_words)
    public HotWordView mHotWordView;

    @BindView(R2.id.ad_container_container)
    public LinearLayout mBottom;

    /**
     * Set from the "EXTRA_ENDVIEW_MODEL" argument in initView; stays null when there are no
     * arguments, and then bindViewModel leaves the texts as laid out.
     */
    public EndViewModel viewModel;

    /**
     * Message codes handled in handleMessage; any other what value falls to the default branch,
     * which recolours the toolbar and foreground texts.
     */
    public final int msgTitleDelay = 272;
    public final int msgCheckReady = 273;

    /**
     * Collects each AnimatorSet this fragment builds, started or not, so onDestroyView can strip
     * their listeners and cancel them.
     */
    public List<AnimatorSet> animatorSets = new ArrayList<>();
    /**
     * Set after the readiness check when no interstitial was shown; once true, onResultReady does
     * nothing.
     */
    public boolean isTimeout = false;

    // Exposes the handler of the given fragment.
    public static WeakHandler handlerOf(ResultEndNewFragment fragment) {
        return fragment.handler;
    }

    /**
     * Lets code holding a fragment reference run showAdAndHotWords.
     */
    public static void callShowAdAndHotWords(ResultEndNewFragment fragment) {
        fragment.showAdAndHotWords();
    }

    @Override
    public int getLayoutId() {
        return R.layout.end_two_fragment;
    }

    @Override
    public void initView() {
        // Without a host activity the toolbar casts and colour lookups below cannot run, so setup
        // is skipped entirely.
        if (getActivity() == null) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel = bundle.getParcelable("EXTRA_ENDVIEW_MODEL");
        }
        ((BaseResultActivity) getActivity()).mToolbar.setNavigationIcon(R.mipmap.ic_back_img);
        ((BaseResultActivity) getActivity()).mToolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.common_eighty_seven_black));
        ((BaseResultActivity) getActivity()).mToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.end_two_tool_back_color));
        ((BaseResultActivity) getActivity()).setStatusBarColor(R.color.end_two_tool_back_color);
        // Texts are bound first so the later title transition measures and moves views that
        // already hold their text.
        bindViewModel();
        playIconAnimation();
        // Starts the timed chain: after 200 ms handleMessage schedules the readiness check 1200 ms
        // later, so the check runs about 1.4 s after setup.
        handler.sendEmptyMessageDelayed(msgTitleDelay, 200);
        // Announces completion on two event buses: a tag through EventBusUtils and a
        // ResultFlagModel through EventBusHelper.
        EventBusUtils.post(EventTags.OPERATION_COMPLETED_EVENT);
        EventBusHelper.getInstance().post(new ResultFlagModel());
        // Hot word interactions are routed to a ResultEventHandler built around this fragment.
        mHotWordView.setListener(new ResultEventHandler(this));
    }

    /**
     * Only iconAnimatorSet is started here; the background scale-up and the icon fade are built
     * first and handed to the listener of the set that precedes them.
     */
    public final void playIconAnimation() {
        ObjectAnimator foreIconAlphaObjectAnimator = ObjectAnimator.ofFloat(mForeIconImg, "alpha", 1f, 0f);
        AnimatorSet foreIconAlphaAnimatorSet = new AnimatorSet();
        foreIconAlphaAnimatorSet.setDuration(500);
        foreIconAlphaAnimatorSet.play(foreIconAlphaObjectAnimator);
        animatorSets.add(foreIconAlphaAnimatorSet);

        // Grows the icon background to eight times its size over 500 ms.
        ObjectAnimator iconBgScaleXObjectAnimator = ObjectAnimator.ofFloat(mForeIconBgImg, "scaleX", 1f, 8f);
        ObjectAnimator iconBgScaleYObjectAnimator = ObjectAnimator.ofFloat(mForeIconBgImg, "scaleY", 1f, 8f);
        AnimatorSet iconBgAnimatorScaleSet = new AnimatorSet();
        iconBgAnimatorScaleSet.setDuration(500);
        iconBgAnimatorScaleSet.play(iconBgScaleXObjectAnimator).with(iconBgScaleYObjectAnimator);
        iconBgAnimatorScaleSet.addListener(new AnimationChainListener(this, foreIconAlphaAnimatorSet));
        animatorSets.add(iconBgAnimatorScaleSet);

        // Pops icon and background in from nothing, overshooting to 1.5 times before settling at
        // full size over 1000 ms.
        ObjectAnimator foreIconScaleXObjectAnimator = ObjectAnimator.ofFloat(mForeIconImg, "scaleX", 0f, 1f, 1.5f, 1f);
        ObjectAnimator foreIconScaleYObjectAnimator = ObjectAnimator.ofFloat(mForeIconImg, "scaleY", 0f, 1f, 1.5f, 1f);
        ObjectAnimator iconBgScaleXObjectAnimator2 = ObjectAnimator.ofFloat(mForeIconBgImg, "scaleX", 0f, 1f, 1.5f, 1f);
        ObjectAnimator iconBgScaleYObjectAnimator2 = ObjectAnimator.ofFloat(mForeIconBgImg, "scaleY", 0f, 1f, 1.5f, 1f);
        AnimatorSet iconAnimatorSet = new AnimatorSet();
        iconAnimatorSet.setDuration(1000);
        iconAnimatorSet.playTogether(foreIconScaleXObjectAnimator, foreIconScaleYObjectAnimator, iconBgScaleXObjectAnimator2, iconBgScaleYObjectAnimator2);
        // Passes the background scale-up set to this set's listener instead of starting it here.
        iconAnimatorSet.addListener(new ResultDelayedAnimListener(this, iconBgAnimatorScaleSet));
        iconAnimatorSet.start();
        animatorSets.add(iconAnimatorSet);
    }

    public final void bindViewModel() {
        if (getActivity() == null) {
            return;
        }
        // Foreground and background views get the same subtitle and content, so the title
        // transition moves one copy onto the position of the other.
        if (viewModel != null) {
            mForeTitleTv.setText(viewModel.getSubTitle());
            mBackTitleTv.setText(viewModel.getSubTitle());
            mForeDesTv.setText(viewModel.getContain());
            mBackDesTv.setText(viewModel.getContain());
            // Publishes the button key together with the description text as read back from the
            // view after it was set.
            EventBusUtils.getEventBus().post(new StringPair(viewModel.getButton(), mForeDesTv.getText().toString()));
            // Only the three known button keys log an analytics event; any other key logs nothing.
            switch (viewModel.getButton()) {
                case "function_boost":
                    StatEvents.trackEventWithContext(getActivity(), "Boost_End");
                    break;
                case "function_cpu":
                    StatEvents.trackEventWithContext(getActivity(), "Cpu_End");
                    break;
                case "function_battery":
                    StatEvents.trackEventWithContext(getActivity(), "Power_saver_End");
                    break;

            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the fragment has lost its activity are dropped.
        if (getActivity() == null) {
            return;
        }
        switch (msg.what) {
            case msgTitleDelay:
                handler.sendEmptyMessageDelayed(msgCheckReady, 1200);
                break;
            // If no interstitial is shown, the transition runs at once and isTimeout blocks any
            // later run.
            case msgCheckReady:
                // Hosts other than BaseResultActivity never get the check, so the title transition
                // is not started from here.
                if (getActivity() instanceof BaseResultActivity) {
                    boolean isAdLoaded = ((BaseResultActivity) getActivity()).showInterstitialAd();
                    if (!isAdLoaded) {
                        onResultReady();
                        isTimeout = true;
                    } else {
                        onResultReady();
                    }
                }
                break;
            // Switches the toolbar, status bar and foreground texts to the background colour
            // scheme; reached only by message codes other than the two above.
            default:
                ((BaseResultActivity) getActivity()).mToolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.end_two_bg_back_color));
                ((BaseResultActivity) getActivity()).setStatusBarColor(R.color.end_two_bg_back_color);
                ((BaseResultActivity) getActivity()).mToolbar.setNavigationIcon(R.mipmap.ic_white_img);
                ((BaseResultActivity) getActivity()).mToolbar.setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.end_two_tool_back_color));
                mForeTitleTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.end_two_tool_back_color));
                mForeDesTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.end_two_tool_back_color));
                break;
        }
    }

    /**
     * Moves and resizes each foreground text onto its background twin while fading it out, so the
     * background copy appears to take its place.
     */
    public final void playTitleTransition() {
        // These two fades on the background icon are not started here; they go to the listener
        // attached to the description set below.
        ObjectAnimator foreAlphaObjectAnimator = ObjectAnimator.ofFloat(mBackIconImg, "alpha", 0f, 1f);
        AnimatorSet foreAlphaAnimatorSet = new AnimatorSet();
        foreAlphaAnimatorSet.setDuration(500);
        foreAlphaAnimatorSet.addListener(new BackIconAnimListener(this));
        foreAlphaAnimatorSet.play(foreAlphaObjectAnimator);
        animatorSets.add(foreAlphaAnimatorSet);

        ObjectAnimator backAlphaObjectAnimator = ObjectAnimator.ofFloat(mBackIconImg, "alpha", 0f, 1f);
        AnimatorSet backAlphaObjectAnimatorSet = new AnimatorSet();
        backAlphaObjectAnimatorSet.setDuration(500);
        backAlphaObjectAnimatorSet.addListener(new AnimStartListener(this));
        backAlphaObjectAnimatorSet.play(backAlphaObjectAnimator);
        animatorSets.add(backAlphaObjectAnimatorSet);

        // If the background title is not bound, the two fade sets stay built but unstarted and no
        // text moves.
        if (mBackTitleTv == null) {
            return;
        }
        // Offsets are between view centres, using integer halves. For example, a back title with
        // left 100 and width 200 has its centre at 200, and a front title with left 40 and width
        // 400 has its centre at 240, so distanceX is -40.
        int distanceX = (mBackTitleTv.getLeft() + mBackTitleTv.getWidth() / 2) - (mForeTitleTv.getLeft() + mForeTitleTv.getWidth() / 2);
        int distanceY = (mBackTitleTv.getTop() + mBackTitleTv.getHeight() / 2) - (mForeTitleTv.getTop() + mForeTitleTv.getHeight() / 2);
        // Scale is the back-to-front size ratio, e.g. 200 / 400 = 0.5; a front width of 0 divides
        // by 1 instead, so a view not yet laid out gives the back width itself rather than
        // infinity.
        float scaleX = (float) mBackTitleTv.getWidth() / (mForeTitleTv.getWidth() == 0 ? 1 : mForeTitleTv.getWidth());
        float scaleY = (float) mBackTitleTv.getHeight() / (mForeTitleTv.getHeight() == 0 ? 1 : mForeTitleTv.getHeight());
        ObjectAnimator titleScaleX = ObjectAnimator.ofFloat(mForeTitleTv, "scaleX", 1.0f, scaleX);
        ObjectAnimator titleScaleY = ObjectAnimator.ofFloat(mForeTitleTv, "scaleY", 1.0f, scaleY);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(mForeTitleTv, "translationX", 0.0f, distanceX);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mForeTitleTv, "translationY", 0.0f, distanceY);
        ObjectAnimator titleAlpha = ObjectAnimator.ofFloat(mForeTitleTv, "alpha", 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(titleScaleX, titleScaleY, translationX, translationY, titleAlpha);
        animatorSet.start();
        animatorSets.add(animatorSet);

        // Same centre and size arithmetic for the description pair; its set carries the listener
        // that receives both icon fade sets.
        distanceX = (mBackDesTv.getLeft() + mBackDesTv.getWidth() / 2) - (mForeDesTv.getLeft() + mForeDesTv.getWidth() / 2);
        distanceY = (mBackDesTv.getTop() + mBackDesTv.getHeight() / 2) - (mForeDesTv.getTop() + mForeDesTv.getHeight() / 2);
        scaleX = (float) mBackDesTv.getWidth() / (mForeDesTv.getWidth() == 0 ? 1 : mForeDesTv.getWidth());
        scaleY = (float) mBackDesTv.getHeight() / (mForeDesTv.getHeight() == 0 ? 1 : mForeDesTv.getHeight());
        ObjectAnimator desScaleX = ObjectAnimator.ofFloat(mForeDesTv, "scaleX", 1.0f, scaleX);
        ObjectAnimator desScaleY = ObjectAnimator.ofFloat(mForeDesTv, "scaleY", 1.0f, scaleY);
        ObjectAnimator transX = ObjectAnimator.ofFloat(mForeDesTv, "translationX", 0.0f, distanceX);
        ObjectAnimator transY = ObjectAnimator.ofFloat(mForeDesTv, "translationY", 0.0f, distanceY);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mForeDesTv, "alpha", 1.0f, 0.0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(desScaleX, desScaleY, transX, transY, alpha);
        set.addListener(new ResultTitleAnimListener(this, foreAlphaAnimatorSet, backAlphaObjectAnimatorSet));
        set.start();
        animatorSets.add(set);
    }

    @Override
    public void showAd() {
        showAdAndHotWords();
    }

    /**
     * Shows the native ad inside mAdContainer and reveals the hot words, only when the host is a
     * BaseResultActivity.
     */
    public final void showAdAndHotWords() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof BaseResultActivity) {
            ((BaseResultActivity) getActivity()).showNativeAd(mAdContainer);
            mHotWordView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ResultEndBase createPresenter() {
        return new ResultEndBase();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping pending messages keeps the delayed checks from firing against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        for (AnimatorSet animatorSet : animatorSets) {
            if (animatorSet != null) {
                // Listeners are removed before cancel because cancelling an AnimatorSet reports
                // cancel and end to its listeners, which could otherwise start chained animations
                // on views being torn down.
                animatorSet.removeAllListeners();
                animatorSet.cancel();
            }
        }
    }

    @Override
    public void onResultReady() {
        // Skipped when the fragment is detached or after isTimeout was set; any exception from
        // measuring or animating is printed and swallowed so it cannot crash the screen.
        if (!isDetached() && !isTimeout) {
            try {
                playTitleTransition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
