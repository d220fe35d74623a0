/*
 * Plays a "black hole" animation over a list of package names. startScan copies the names and
 * scales the hole in. Later steps belong to the listener classes given to each set, which reach
 * back into the view through the static accessors at the end. runIconAnimations adds a 28 dp icon
 * for each non-null name to iconContainer and plays all icon animators in one set, each following
 * an arc from a random angle. finishAnimation shrinks and fades the hole out. stopAnimations
 * cancels whichever sets are running, clears scanning and drops the OnAnimationListener.
 */
package com.briveto.batterymodule.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.briveto.batterymodule.R;

import app.logging.AdsLogger;
import app.scan.anim.AngleHolder;
import app.scan.anim.ArcEvaluator;
import app.scan.anim.BlackHoleFinishListener;
import app.scan.anim.BlackHoleFrameUpdater;
import app.scan.anim.BlackHoleResetListener;
import app.scan.anim.BlackHoleStartListener;
import app.scan.anim.ImageFadeListener;
import app.util.DensityUtils;
import app.util.DeviceUtils;
import app.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BlackHoleView extends ConstraintLayout {
    /**
     * Owned copy of the names given to startScan, cleared and refilled on each call.
     */
    public List<String> packageNames = new ArrayList<>();

    /**
     * Set in onSizeChanged and 0 until the first layout; createIconAnimator reads the height for
     * its path geometry.
     */
    public int viewWidth;
    public int viewHeight;

    public ImageView circleView;
    public ImageView rotateView;

    public FrameLayout iconContainer;

    /**
     * Read once at construction in initViews.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Host callbacks; stopAnimations nulls this so no later step reaches the host.
     */
    public OnAnimationListener listener;

    public AnimatorSet rotationSet;
    public AnimatorSet appsAnimatorSet;
    public AnimatorSet scaleInSet;
    public AnimatorSet fadeOutSet;

    public Random random = new Random();
    /**
     * Non-null after the first runIconAnimations, and then a second call returns early.
     */
    public List<Animator> iconAnimators;

    /**
     * Starts at the number of names, null or not, and is lowered through decrementPendingOf.
     */
    public int pendingCount = 0;
    public boolean scanning;


    public BlackHoleView(@NonNull Context context) {
        this(context, null);
    }

    public BlackHoleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BlackHoleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating in the constructor means the children exist before onFinishInflate and before
        // any start call.
        initViews();
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.battery_saver_blackhole_view, this);
        circleView = (ImageView) findViewById(R.id.battery_saver_blackhole_circle);
        rotateView = (ImageView) findViewById(R.id.battery_saver_blackhole_rotate_img);
        iconContainer = (FrameLayout) findViewById(R.id.clean_apps_icon_container);
        screenWidth = DeviceUtils.getScreenWidth(getContext());
        screenHeight = DeviceUtils.getScreenHeight(getContext());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewHeight = h;
        // Kept for the path geometry in createIconAnimator.
        viewWidth = w;
    }

    public void startScan(List<String> names) {
        scanning = true;
        // Clearing and then copying decouples this list from the caller's list.
        this.packageNames.clear();
        this.packageNames.addAll(names);
        // Only the scale-in is started here; BlackHoleStartListener receives its events.
        createScaleInAnimator(new BlackHoleStartListener(this)).start();
    }

    public void stopAnimations() {
        scanning = false;

        // Listeners are removed before cancel because cancel would otherwise deliver cancel and
        // end events that could start the next step.
        if (rotationSet != null && rotationSet.isRunning()) {
            rotationSet.removeAllListeners();
            rotationSet.cancel();
        }
        if (appsAnimatorSet != null && appsAnimatorSet.isRunning()) {
            appsAnimatorSet.removeAllListeners();
            appsAnimatorSet.cancel();
        }
        if (fadeOutSet != null && fadeOutSet.isRunning()) {
            fadeOutSet.removeAllListeners();
            fadeOutSet.cancel();
        }

        if (scaleInSet != null && scaleInSet.isRunning()) {
            scaleInSet.removeAllListeners();
            scaleInSet.cancel();
        }

        if (listener != null) {
            listener = null;
        }
    }

    public final AnimatorSet createScaleInAnimator(AnimatorListenerAdapter listenerAdapter) {
        scaleInSet = new AnimatorSet();
        // The whole view grows from 30% to full size while fading in, over 300 ms.
        ObjectAnimator holeScaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.3f, 1f);
        ObjectAnimator holeScaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.3f, 1f);
        ObjectAnimator holeAlpha = ObjectAnimator.ofFloat(this, "alpha", 0, 1f);

        scaleInSet.setDuration(300);
        scaleInSet.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleInSet.playTogether(holeScaleX, holeScaleY, holeAlpha);
        // The listener sits on the set, so it gets one end event after all three animators finish.
        scaleInSet.addListener(listenerAdapter);

        return scaleInSet;
    }

    public final AnimatorSet createRotationAnimator(AnimatorListenerAdapter listenerAdapter) {
        rotationSet = new AnimatorSet();

        ObjectAnimator circleRotate = ObjectAnimator.ofFloat(circleView, "rotation", 180f, 360f);
        circleRotate.setDuration(350);
        circleRotate.setStartDelay(50);
        circleRotate.setInterpolator(new AccelerateDecelerateInterpolator());
        // The listener goes on this finite animator rather than the set, because the infinitely
        // repeating spin keeps the set from ever ending.
        circleRotate.addListener(listenerAdapter);

        // The hole image fades in between 300 ms and 600 ms.
        ObjectAnimator showHole = ObjectAnimator.ofFloat(rotateView, "alpha", 0, 1f);
        showHole.setDuration(300);
        showHole.setStartDelay(300);
        showHole.setInterpolator(new AccelerateInterpolator());

        // The spin starts at 500 ms and repeats every 500 ms; only cancel stops it.
        ObjectAnimator holeRotate = ObjectAnimator.ofFloat(rotateView, "rotation", 0, 360f);
        holeRotate.setDuration(500);
        holeRotate.setStartDelay(500);
        holeRotate.setRepeatCount(ValueAnimator.INFINITE);
        holeRotate.setRepeatMode(ValueAnimator.RESTART);
        holeRotate.setInterpolator(new LinearInterpolator());

        rotationSet.playTogether(circleRotate, holeRotate, showHole);
        // Unlike the scale-in and fade-out sets, this set is started here.
        rotationSet.start();

        return rotationSet;
    }

    public final void runIconAnimations() {
        // With no packages the icons are skipped and the fade-out begins at once.
        if (packageNames.isEmpty()) {
            finishAnimation();
            return;
        }
        // A second call would otherwise add another full batch of icons.
        if (iconAnimators != null) {
            return;
        }
        iconAnimators = new ArrayList<>();
        appsAnimatorSet = new AnimatorSet();
        pendingCount = packageNames.size();
        AdsLogger.log("tag", "ads---最大数量" + pendingCount);
        for (int i = 0; i < packageNames.size(); i++) {
            if (packageNames.get(i) != null) {
                ImageView appIcon = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(28, getContext()), DensityUtils.dpToPx(28, getContext()));
                appIcon.setLayoutParams(params);
                Drawable icon = PackageUtils.INSTANCE.getAppIcon(getContext(), packageNames.get(i));
                appIcon.setImageDrawable(icon);
                appIcon.setVisibility(View.INVISIBLE);
                iconContainer.addView(appIcon);
                ValueAnimator iconAnimator = createIconAnimator(appIcon);
                iconAnimator.setDuration(1500);
                // The delay is 800 + k*i*100 ms, with k random from 1 to 3; e.g. index 0 starts at
                // 800 ms and index 2 with k=3 at 1400 ms.
                iconAnimator.setStartDelay((800 + (random.nextInt(3) + 1) * i * 100));
                iconAnimators.add(iconAnimator);
            }
        }
        // Played together, the icons are still staggered by their individual start delays.
        appsAnimatorSet.playTogether(iconAnimators);
        appsAnimatorSet.start();
        // The listener is added after start, so it misses the set's start event but receives its
        // end.
        appsAnimatorSet.addListener(new BlackHoleResetListener(this));
    }

    public final void finishAnimation() {
        createFadeOutAnimator(new BlackHoleFinishListener(this)).start();
    }

    public final AnimatorSet createFadeOutAnimator(AnimatorListenerAdapter listenerAdapter) {
        fadeOutSet = new AnimatorSet();
        // The hole image shrinks to half size and fades over 300 ms, while the whole view fades
        // starting at 300 ms.
        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(rotateView, "scaleX", 1f, 0.5f);
        scaleInX.setDuration(300);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(rotateView, "scaleY", 1f, 0.5f);
        scaleInY.setDuration(300);

        ObjectAnimator iconAlpha = ObjectAnimator.ofFloat(rotateView, "alpha", 1f, 0f);
        iconAlpha.setDuration(300);

        // No duration is set, so this fade uses ValueAnimator's default 300 ms.
        ObjectAnimator viewAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        viewAlpha.setStartDelay(300);
        viewAlpha.setInterpolator(new AccelerateInterpolator());
        // The listener sits on viewAlpha, the last piece to finish, so it fires when the view is
        // fully faded.
        viewAlpha.addListener(listenerAdapter);

        fadeOutSet.playTogether(scaleInX, iconAlpha, scaleInY, viewAlpha);

        return fadeOutSet;
    }

    public final ValueAnimator createIconAnimator(final ImageView iconView) {
        float centerX = 0;
        // Integer division applies; e.g. viewHeight 800 and screenWidth 1080 give center (0, 300)
        // and start (540, 400), so initialDistance is sqrt(540² + 100²), about 549.2.
        float centerY = viewHeight / 2 - 100;

        float initialX = screenWidth / 2;
        float initialY = viewHeight / 2;

        int startDegree = random.nextInt(360);
        // Each icon sweeps 270 degrees from a random start angle between 0 and 359.
        int endDegree = startDegree + 270;

        final float initialDistance =
                (float) Math.sqrt(
                        (centerX - initialX)
                                * (centerX - initialX)
                                + (centerY - initialY)
                                * (centerY - initialY));

        ValueAnimator iconAnimator = ValueAnimator.ofObject(
                new ArcEvaluator(),
                new AngleHolder(startDegree),
                new AngleHolder(endDegree));

        // BlackHoleFrameUpdater places the icon on each frame, using initialDistance.
        iconAnimator.addUpdateListener(new BlackHoleFrameUpdater(this, initialDistance, iconView));

        iconAnimator.addListener(new ImageFadeListener(this, iconView, iconAnimator));

        return iconAnimator;
    }

    public interface OnAnimationListener {
        void onProgress(int progress);

        void onAnimationEnd();
    }

    // Accessors used by the animation listeners
    public static void finishAnimationOf(BlackHoleView view) {
        view.finishAnimation();
    }

    public static AnimatorSet createRotationOf(BlackHoleView view, AnimatorListenerAdapter listenerAdapter) {
        return view.createRotationAnimator(listenerAdapter);
    }

    public static OnAnimationListener getListener(BlackHoleView view) {
        return view.listener;
    }

    public static boolean isScanning(BlackHoleView view) {
        return view.scanning;
    }

    public static void runIconAnimationsOf(BlackHoleView view) {
        view.runIconAnimations();
    }

    public static boolean setScanning(BlackHoleView view, boolean scanning) {
        // Assigns the flag and returns the new value.
        return view.scanning = scanning;
    }

    public static int getPendingCount(BlackHoleView view) {
        return view.pendingCount;
    }

    public static int decrementPendingOf(BlackHoleView view) {
        // Post-decrement returns the count before subtracting; e.g. 3 is returned and 2 is left.
        return view.pendingCount--;
    }

    public static int getScreenWidth(BlackHoleView view) {
        return view.screenWidth;
    }

    public static int getViewHeight(BlackHoleView view) {
        return view.viewHeight;
    }
}
