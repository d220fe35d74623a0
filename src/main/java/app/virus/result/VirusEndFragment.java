/*
 * Shows the end of a scan: a ripple, a score bound to ScanViewModel, a rescan button, hot words
 * and an ad slot. initData starts the ripple and a loop that repeats every 1200 ms while the
 * hosting VirusScanActivity has not switched pages. Each pass stops the ripple and calls
 * onResultReady. The first call plays a 600 ms animation that shrinks and moves the right view
 * onto the top image while sliding the ad container up. Later calls from the loop return early
 * because animationStarted is then set. EndAnimatorListener completes the layout when the
 * animation ends, and onDestroyView cancels the rotation and the animator set.
 */
package app.virus.result;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProviders;

import com.briveto.admodule.CustomButton;
import com.briveto.comm.widget.RightView;
import com.briveto.comm.widget.RippleAnimationView;
import com.briveto.hotword.HotWordView;
import com.briveto.virusmodule.R;
import com.briveto.virusmodule.VirusScanActivity;

import app.module.EventBusHelper;
import app.result.ResultCallback;
import app.result.data.ResultFlagModel;
import app.sdk.EventTags;
import app.util.EventBusUtils;
import app.util2.PrefsHelper;
import app.util2.StatEvents;
import app.util2.StringPair;
import app.virus.model2.ScanViewModel;

import app.mvp.base.BaseFragment2;

public class VirusEndFragment extends BaseFragment2<EndFragmentPresenterImpl> implements EndFragmentPresenter, ResultCallback {

    public LinearLayout adContainerLayout;
    public FrameLayout adContainer;
    public RippleAnimationView rippleView;
    public TextView scoreText;
    public CustomButton againButton;
    public Group leftGroup;
    public RightView rightView;
    public ImageView topImage;
    public ImageView rightImage;
    public Animation rotateAnimation;
    public ScanViewModel viewModel;
    public HotWordView hotWordView;
    /**
     * Created with the fragment so playEndAnimation can configure it; onDestroyView cancels it and
     * sets it to null.
     */
    public AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Set by the ripple loop after its first onResultReady call, which makes the later calls from
     * the loop return early.
     */
    public boolean animationStarted = false;

    /**
     * These static accessors and setRotateAnimation let EndScoreObserver and EndAnimatorListener
     * reach the fragment's views and rotation.
     */
    public static TextView getScoreText(VirusEndFragment owner) {
        return owner.scoreText;
    }

    public static FrameLayout getAdContainer(VirusEndFragment owner) {
        return owner.adContainer;
    }

    public static Animation getRotateAnimation(VirusEndFragment owner) {
        return owner.rotateAnimation;
    }

    public static ImageView getTopImage(VirusEndFragment owner) {
        return owner.topImage;
    }

    public static Group getLeftGroup(VirusEndFragment owner) {
        return owner.leftGroup;
    }

    public static RightView getRightView(VirusEndFragment owner) {
        return owner.rightView;
    }

    public static ImageView getRightImage(VirusEndFragment owner) {
        return owner.rightImage;
    }

    public static LinearLayout getAdContainerLayout(VirusEndFragment owner) {
        return owner.adContainerLayout;
    }

    //开始水波纹的内部死循环
    public final void startRippleLoop() {
        // Runs on the base fragment's mHandler. Each pass posts the next one, so the loop lasts
        // until the activity reports a page switch or is no longer a VirusScanActivity.
        mHandler.postDelayed(() -> {
            // The ripple is stopped on every pass, including passes that then return early.
            rippleView.stop();
            //若是没有切换页面，才会执行代码
            if (!(getActivity() instanceof VirusScanActivity)) {
                return;
            }

            if (((VirusScanActivity) getActivity()).isPageSwitched()) {
                return;
            }

            onResultReady();
            animationStarted = true;
            //重启死循环
            startRippleLoop();
        }, 1200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both animations act on this fragment's views, so they are cancelled and dropped as the
        // view is destroyed.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }

        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    /**
     * ResultCallback entry point; it plays the end animation unless animationStarted is already
     * set.
     */
    @Override
    public void onResultReady() {
        if (animationStarted) {
            return;
        }
        playEndAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_end;
    }

    @Override
    public void initData() {
        // Stores the current time as the cloud scan time and announces completion before the
        // screen starts animating.
        PrefsHelper.setCloudScanTime(getActivity(), System.currentTimeMillis());
        EventBusUtils.post(EventTags.OPERATION_COMPLETED_EVENT);
        ((VirusScanActivity) getActivity()).setStatusBarColor(R.color.safe_color);
        rippleView.start();
        startRippleLoop();

        viewModel = ViewModelProviders.of(this).get(ScanViewModel.class);
        // The observer is tied to this fragment's lifecycle, so score updates reach
        // EndScoreObserver only while the fragment is active.
        viewModel.getStatusModel().observe(this, new EndScoreObserver(this));
        viewModel.postStatus(0, getActivity().getString(R.string.status_scan_details));
        // The rescan click finishes this activity and opens a new scan.
        againButton.setOnClickListener(new EndRescanClickListener(this));

        EventBusHelper.getInstance().post(new ResultFlagModel());
    }

    /**
     * Moves the right view onto the top image, scaled down, while the ad container slides up.
     */
    public void playEndAnimation() {
        //顶部图标与右侧视图中心的垂直距离
        final int top = topImage.getTop() + topImage.getHeight() / 2
                - (rightView.getTop() + rightView.getHeight() / 2);

        //顶部图标与右侧视图中心的水平距离
        final int left = topImage.getLeft() + topImage.getWidth() / 2
                - (rightView.getLeft() + (rightView.getWidth() / 2));

        //缩放到顶部图标大小的比例（整数相除）
        float scaleX = topImage.getWidth() /
                ((rightView.getWidth() == 0 ? 1 : rightView.getWidth()));

        // Scales come from integer division of the top image's size by the right view's size, and
        // a zero divisor is replaced by 1.
        float scaleY = topImage.getHeight() /
                ((rightView.getHeight() == 0 ? 1 : rightView.getHeight()));

        // A quotient of 0 falls back to 0.74. For example, widths 60 and 80 give 60 / 80 = 0, so
        // 0.74 is used, while 160 and 80 give 2.
        if (scaleX == 0) {
            scaleX = .74f;
        }

        if (scaleY == 0) {
            scaleY = .74f;
        }

        // The offsets are centre to centre, so translating by them puts the right view's centre on
        // the top image's centre.
        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(rightView, "scaleX", 1f, scaleX);
        ObjectAnimator shrinkY = ObjectAnimator.ofFloat(rightView, "scaleY", 1f, scaleY);
        ObjectAnimator moveLeft = ObjectAnimator.ofFloat(rightView, "translationX", 0f, left);
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(rightView, "translationY", 0f, top);
        // The ad container starts shifted down by its own bottom coordinate and slides back to its
        // laid-out position.
        ObjectAnimator adAnim = ObjectAnimator.ofFloat(adContainer, "translationY", adContainer.getBottom(), 0f);

        // All five animations take the set's 600 ms duration and run together.
        animatorSet.setDuration(600);
        animatorSet.playTogether(
                shrinkX,
                shrinkY,
                moveLeft,
                moveUp,
                adAnim
        );
        // EndAnimatorListener shows the ad when the set starts and reveals the final layout when
        // it ends.
        animatorSet.addListener(new EndAnimatorListener(this));
        animatorSet.start();
        // The set is also kept in the base fragment's mAnimatorList.
        mAnimatorList.add(animatorSet);
    }

    /**
     * Used by EndAnimatorListener to store the rotation it loads; returns the same animation.
     */
    public static Animation setRotateAnimation(VirusEndFragment owner, Animation animation) {
        owner.rotateAnimation = animation;
        return animation;
    }

    @Override
    public EndFragmentPresenterImpl createPresenter() {
        return new EndFragmentPresenterImpl();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        adContainerLayout = view.findViewById(R.id.ad_container_container);
        rippleView = view.findViewById(R.id.ripple_view);
        adContainer = view.findViewById(R.id.ad_container);
        scoreText = view.findViewById(R.id.text_score);
        againButton = view.findViewById(R.id.btn_again);
        leftGroup = view.findViewById(R.id.group_left);
        rightView = view.findViewById(R.id.rightView);
        topImage = view.findViewById(R.id.img_anim_top);
        rightImage = view.findViewById(R.id.img_right);
        hotWordView = view.findViewById(R.id.hot_words);
        // Hot-word taps go to the event bus through EndHotWordListener.
        hotWordView.setListener(new EndHotWordListener(this));

        // Each time the view is created, it logs a result-screen event and posts a function marker
        // pair.
        StatEvents.trackEventWithContext(getActivity(), "Scan_Result");
        EventBusUtils.getEventBus().post(new StringPair("function_viruses", ""));
    }
}
