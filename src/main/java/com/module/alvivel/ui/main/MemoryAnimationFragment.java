/*
 * Plays the memory-cleaning animation shown before the result page. The presenter reports a count
 * through showCount, which colors the circle red above 6 and yellow otherwise. initView restyles
 * the toolbar when hosted by AlviVelActivity, starts the Lottie view and the count-down, and loads
 * the GIF. The count-down runs from count to 0, and its MemoryAnimationStartListener calls back
 * through the static helpers to start the color fade and the bottom-bar slide. Every animator
 * started here is added to the inherited animators list.
 */
package com.module.alvivel.ui.main;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mvp.base.BaseFragment2;
import app.util.DensityUtils;
import app.alvivel.animation.MemoryAnimationEndListener;
import app.alvivel.animation.MemoryAnimationStartListener;
import app.alvivel.animation.AlviVelPresenter;
import app.alvivel.animation.AlviVelView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.module.alvivel.R;
import com.module.alvivel.R2;

public class MemoryAnimationFragment extends BaseFragment2<AlviVelPresenter> implements AlviVelView {
    @BindView(R2.id.memory_animation_bc)
    public ConstraintLayout mRoot;
    @BindView(R2.id.containerBottom)
    public LinearLayout mBottom;
    @BindView(R2.id.textMain)
    public TextView mNum;
    @BindView(R2.id.textRightTop)
    public TextView mApplication;
    @BindView(R2.id.textBottom)
    public TextView mBottomText;
    @BindView(R2.id.circle_view_bg)
    public View circleViewBg;
    @BindView(R2.id.lottie_memory_view)
    public LottieAnimationView lottieAnimationView;
    @BindView(R2.id.gif_img)
    public ImageView mGifImg;

    /**
     * Read by animateCount when the animator is built, so a count set later does not change a
     * count-down already created.
     */
    public int count = 0;
    public AnimatorSet animatorSet;
    /**
     * Holds 0 until showCount runs, and animateColor resolves it with getColor, so showCount must
     * come before the color animation.
     */
    public int colorRes = 0;
    /**
     * Together with countDuration, this sets the count-down length: 2000 + 2000 = 4000 ms.
     */
    public int colorDuration = 2000;
    public int countDuration = 2000;

    // Entry points used by the animation listeners.
    public static int getCount(MemoryAnimationFragment fragment) {
        return fragment.count;
    }

    public static void runColorAnimation(MemoryAnimationFragment fragment) {
        fragment.animateColor();
    }

    public static void runSlideAnimation(MemoryAnimationFragment fragment) {
        fragment.slideBottomBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_memory_animation;
    }

    @Override
    public AlviVelPresenter createPresenter() {
        return new AlviVelPresenter();
    }

    @Override
    public void initView() {
        // Toolbar and status bar are restyled only under AlviVelActivity; other hosts are left as
        // they are.
        if (getActivity() instanceof AlviVelActivity) {
            ((AlviVelActivity) getActivity()).mToolbar.setNavigationIcon(R.mipmap.ic_white_img);
            ((AlviVelActivity) getActivity()).mToolbar.setBackgroundColor(getResources().getColor(R.color.status_bar));
            ((AlviVelActivity) getActivity()).mToolbar.setTitleTextColor(getResources().getColor(R.color.common_white));
            ((AlviVelActivity) getActivity()).setStatusBarColor(R.color.status_bar);
        }
        lottieAnimationView.playAnimation();
        animateCount();
        Glide.with(getContext().getApplicationContext()).load(R.drawable.memory).into(mGifImg);
    }

    public final void animateCount() {
        ValueAnimator countAnim = ValueAnimator.ofInt(count, 0);
        countAnim.setDuration(colorDuration + countDuration);
        countAnim.addUpdateListener((animation) -> {
            int num = (int) animation.getAnimatedValue();
            mNum.setText(num + "");
            // A count of 1 or 0 gets the singular hint and every other value the plural one.
            if (1 == num || num == 0) {
                mApplication.setText(getString(R.string.memory_hint_single));
            } else {
                mApplication.setText(getString(R.string.memory_hint));
            }
        });
        countAnim.addListener(new MemoryAnimationStartListener(MemoryAnimationFragment.this));
        // Counting starts 1200 ms after start(), so with the 4000 ms duration it ends at 5200 ms.
        countAnim.setStartDelay(1200);
        countAnim.start();
        animators.add(countAnim);
    }

    @Override
    public void showCount(int count) {
        this.count = count;
        // Strictly above 6: a count of 7 gives red, a count of 6 gives yellow.
        if (count > 6) {
            circleViewBg.setBackgroundColor(getResources().getColor(R.color.memory_red));
            colorRes = R.color.memory_red;
        } else {
            circleViewBg.setBackgroundColor(getResources().getColor(R.color.memory_yellow));
            colorRes = R.color.memory_yellow;
        }
    }

    public final void animateColor() {
        ValueAnimator colorAnim = ValueAnimator.ofInt(getResources().getColor(colorRes), getResources().getColor(R.color.memory_green));
        colorAnim.setDuration(colorDuration);
        // ArgbEvaluator blends the two colors per channel; plain int interpolation would pass
        // through unrelated colors.
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.addUpdateListener(animation -> {
            int intermediateColor = (int) animation.getAnimatedValue();
            circleViewBg.setBackgroundColor(intermediateColor);
        });
        colorAnim.start();
        animators.add(colorAnim);
    }

    public final void slideBottomBar() {
        // Moves the bottom container up from 0 to 50 dp converted to pixels over 1000 ms, then
        // MemoryAnimationEndListener takes over.
        ObjectAnimator iconSlideAnim = ObjectAnimator.ofFloat(mBottom, "translationY", new float[]{0.0F, -DensityUtils.dpToPx(50F, getActivity())});
        iconSlideAnim.setDuration(1000);
        iconSlideAnim.addListener(new MemoryAnimationEndListener(MemoryAnimationFragment.this));
        iconSlideAnim.start();
        animators.add(iconSlideAnim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != animatorSet) {
            animatorSet.cancel();
        }
    }
}
