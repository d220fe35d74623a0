/*
 * Drives a chained boost animation through listener classes. After the first layout, measure
 * records view offsets and the fighter rises. When that ends, the bullets flash upward and image07
 * to image12 explode. The bullets then rise again, image01 to image06 explode, and two seconds
 * later the flash and fighter leave before the activity shows its end screen. Explosions are
 * staged with two delayed messages on the inherited handler, and each group of exploding views is
 * parked in fadeViewA–D until its stage fires.
 */
package app.zalmenia.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.lib_zalmenia.R;
import com.module.lib_zalmenia.explosion.ExplosionField;
import com.bumptech.glide.Glide;

import app.mvp.base.BaseFragment2;

public class BoostFragment extends BaseFragment2<BoostFragmentPresenter> implements BoostFragmentView {
    /**
     * Message codes for the second and third explosion stages; onDestroyView also removes pending
     * ones.
     */
    public final int MSG_STAGE_ONE = 0x111;
    public final int MSG_STAGE_TWO = 0x112;
    public ImageView image01;
    public ImageView image02;
    public ImageView image03;
    public ImageView image04;
    public ImageView image05;
    public ImageView image06;
    public ImageView image07;
    public ImageView image08;
    public ImageView image09;
    public ImageView image10;
    public ImageView image11;
    public ImageView image12;

    public ImageView bulletImage1;
    public ImageView bulletImage2;

    public ImageView fighterImage;
    public TextView speedText;
    public ImageView flashImage;

    public View fadeViewA;
    public View fadeViewB;
    public View fadeViewC;
    public View fadeViewD;

    public View rootView;
    public boolean isMeasured = true;
    /**
     * Pixel gap from the bottom of image07 down to the top of bulletImage1, set in measure.
     */
    public int bulletHeight;
    /**
     * How far upward fighterRise moves the fighter, set in measure.
     */
    public int fighterOffset;
    public int fighterHeight;
    public boolean isRunning = true;

    public ExplosionField explosionField;

    /**
     * The fighter's laid-out top, and the vertical distance from image01's top down to image07's
     * top, both set in measure.
     */
    public int fighterTop;
    public int bulletTop;

    public BoostFragment() {
        // Required empty public constructor
    }

    public static BoostFragment newInstance() {
        return new BoostFragment();
    }

    /**
     * These static helpers let the listener classes drive the fragment; each one only calls an
     * instance method or returns a field.
     */
    public static void onLayoutReady(BoostFragment fragment) {
        fragment.measure();
    }

    public static void triggerFighterRise(BoostFragment fragment) {
        fragment.fighterRise();
    }

    public static void triggerBulletsUp(BoostFragment fragment) {
        fragment.bulletsRise();
    }

    public static ImageView getBulletImage1(BoostFragment fragment) {
        return fragment.bulletImage1;
    }

    public static ImageView getBulletImage2(BoostFragment fragment) {
        return fragment.bulletImage2;
    }

    public static ImageView getImage01(BoostFragment fragment) {
        return fragment.image01;
    }

    public static ImageView getImage02(BoostFragment fragment) {
        return fragment.image02;
    }

    public static ImageView getImage03(BoostFragment fragment) {
        return fragment.image03;
    }

    public static ImageView getImage04(BoostFragment fragment) {
        return fragment.image04;
    }

    public static ImageView getImage05(BoostFragment fragment) {
        return fragment.image05;
    }

    public static ImageView getImage06(BoostFragment fragment) {
        return fragment.image06;
    }

    public static View getRootView(BoostFragment fragment) {
        return fragment.rootView;
    }

    public static void triggerFlashExit(BoostFragment fragment) {
        fragment.flashExit();
    }

    public static void triggerBulletFlash(BoostFragment fragment) {
        fragment.bulletFlash();
    }

    public static ImageView getImage07(BoostFragment fragment) {
        return fragment.image07;
    }

    public static ImageView getImage08(BoostFragment fragment) {
        return fragment.image08;
    }

    public static ImageView getImage09(BoostFragment fragment) {
        return fragment.image09;
    }

    public static ImageView getImage10(BoostFragment fragment) {
        return fragment.image10;
    }

    public static ImageView getImage11(BoostFragment fragment) {
        return fragment.image11;
    }

    public static ImageView getImage12(BoostFragment fragment) {
        return fragment.image12;
    }

    public final void fighterRise() {
        // Takes 2 s; when it ends, BulletAnimEndListener starts bulletFlash.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(fighterImage, "translationY", 0, -fighterOffset);
        objectAnimator.setDuration(2000);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.addListener(new BulletAnimEndListener(this));

        objectAnimator.start();
    }

    public final void flashExit() {
        flashImage.setVisibility(View.VISIBLE);
        // Moves the flash image 4000 px down over the same 1.5 s as the fighter's exit.
        ObjectAnimator flashAlpha = ObjectAnimator.ofFloat(flashImage, "translationY", 0f, 4000f);
        flashAlpha.setDuration(1500);

        // Starts where fighterRise left the fighter and ends with its bottom edge at the parent's
        // top; for example, top 900 and height 200 give −1100, so the view spans −200..0.
        ObjectAnimator fighterFlyUp = ObjectAnimator.ofFloat(fighterImage, "translationY", -fighterOffset, -(fighterTop + fighterHeight));
        fighterFlyUp.setDuration(1500);
        fighterFlyUp.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(flashAlpha, fighterFlyUp);
        animatorSet.addListener(new FlashHideListener(this));

        animatorSet.start();
    }

    public final void measure() {
        // For example, bullet top 1000 and image07 top 600 with height 100 give 300.
        bulletHeight = bulletImage1.getTop() - (image07.getTop() + image07.getMeasuredHeight());
        // the fighter rises to 120px above the bullets
        int part = 120;
        fighterOffset = bulletImage1.getTop() - part;

        // Combined with the previous line, this gives fighterTop − bulletTop + 120, so after
        // rising the fighter's top sits 120 px above the bullet's top; for example, 1200 − 1000 +
        // 120 = 320.
        fighterOffset = fighterImage.getTop() - fighterOffset;
        fighterHeight = fighterImage.getMeasuredHeight();

        fighterTop = fighterImage.getTop();
        // bulletsRise adds this to bulletHeight, so the bullet's top ends at image01's top plus
        // image07's height.
        bulletTop = image07.getTop() - image01.getTop();
    }

    public final void initExplosionField() {
        explosionField = ExplosionField.attachTo(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Positions are only valid after layout, so measuring and starting the animation wait for
        // the first global layout.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new BoostLayoutListener(this));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops explosions and pending stage messages so nothing fires against views that are
        // gone; handler comes from the base class and may be null.
        if (explosionField != null) {
            explosionField.clear();
        }
        if (handler != null) {
            handler.removeMessages(MSG_STAGE_ONE);
            handler.removeMessages(MSG_STAGE_TWO);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gameboosting;
    }

    @Override
    public BoostFragmentPresenter createPresenter() {
        return new BoostFragmentPresenter();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        bindViews(view);
        initExplosionField();
    }

    @Override
    public void onAttachPresenter() {

    }

    public final void bindViews(View view) {
        image01 = view.findViewById(R.id.image_01);
        image02 = view.findViewById(R.id.image_02);
        image03 = view.findViewById(R.id.image_03);
        image04 = view.findViewById(R.id.image_04);
        image05 = view.findViewById(R.id.image_05);
        image06 = view.findViewById(R.id.image_06);
        image07 = view.findViewById(R.id.image_07);
        image08 = view.findViewById(R.id.image_08);
        image09 = view.findViewById(R.id.image_09);
        image10 = view.findViewById(R.id.image_10);
        image11 = view.findViewById(R.id.image_11);
        image12 = view.findViewById(R.id.image_12);

        bulletImage1 = view.findViewById(R.id.image_bullet1);
        bulletImage2 = view.findViewById(R.id.image_bullet2);

        fighterImage = view.findViewById(R.id.image_fighter);
        flashImage = view.findViewById(R.id.image_flash);
        speedText = view.findViewById(R.id.speed_tv);

        // Glide ties the rocket image load to this fragment's lifecycle.
        Glide.with(this).asDrawable().load(Integer.valueOf(R.mipmap.rocket)).into(fighterImage);
    }

    public final void bulletFlash() {
        // Keyframes 0, 1, 1, 1 fade the bullet in during the first third and then hold it opaque;
        // one repeat plays the fade twice.
        ObjectAnimator bulletAlpha = ObjectAnimator.ofFloat(bulletImage1, "alpha", 0f, 1f, 1f, 1f);
        bulletAlpha.setDuration(1500);
        bulletAlpha.setRepeatCount(1);

        ObjectAnimator bulletAlpha2 = ObjectAnimator.ofFloat(bulletImage2, "alpha", 0f, 1f, 1f, 1f);
        bulletAlpha2.setDuration(1500);
        bulletAlpha2.setRepeatCount(1);

        // Rising bulletHeight brings each bullet's top to the bottom of image07.
        ObjectAnimator bullet1Move = ObjectAnimator.ofFloat(bulletImage1, "translationY", 0, -bulletHeight);
        bullet1Move.setDuration(1500);
        bullet1Move.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator bullet2Move = ObjectAnimator.ofFloat(bulletImage2, "translationY", 0, -bulletHeight);
        bullet2Move.setDuration(1500);
        bullet2Move.setInterpolator(new AccelerateInterpolator());
        // Only bullet2Move carries the listener, so the next stage starts when this move ends,
        // whatever the other animators are doing.
        bullet2Move.addListener(new ExplodeSequenceListener(this));

        AnimatorSet bulletAnimatorSet = new AnimatorSet();
        bulletAnimatorSet.playTogether(bulletAlpha, bulletAlpha2, bullet1Move, bullet2Move);
        // A set's duration replaces every child's duration, so all four run for 1500 ms per play.
        bulletAnimatorSet.setDuration(1500);

        bulletAnimatorSet.start();
    }

    public final void bulletsRise() {
        // Starting from 0 snaps the bullets back to their laid-out spot before they travel the
        // longer distance up to image01's row.
        ObjectAnimator bullet1Move = ObjectAnimator.ofFloat(bulletImage1, "translationY", 0, -(bulletHeight + bulletTop));
        bullet1Move.setDuration(1500);
        bullet1Move.setInterpolator(new AccelerateInterpolator());
        bullet1Move.start();

        ObjectAnimator bullet2Move = ObjectAnimator.ofFloat(bulletImage2, "translationY", 0, -(bulletHeight + bulletTop));
        bullet2Move.setDuration(1500);
        bullet2Move.setInterpolator(new AccelerateInterpolator());
        bullet2Move.addListener(new AfterExplodeListener(this));
        bullet2Move.start();
    }

    public static void startExplosionSequence(BoostFragment fragment, View view1, View view2, View image1, View image2, View view3, View view4) {
        fragment.storeAndExplodeViews(view1, view2, image1, image2, view3, view4);
    }

    /**
     * The two explosions fire now; stage one later explodes fadeViewB and fadeViewC, and stage two
     * fadeViewA and fadeViewD. The 07–12 group finishes its stages at 1200 ms, before the 1500 ms
     * bulletsRise ends and AfterExplodeListener overwrites these fields with the 01–06 group.
     */
    public final void storeAndExplodeViews(View view1, View view2, View image1, View image2, View view3, View view4) {
        fadeViewA = view1;
        fadeViewB = view2;
        fadeViewC = view3;
        fadeViewD = view4;
        explosionField.explode(image1);
        explosionField.explode(image2);
        handler.sendEmptyMessageDelayed(MSG_STAGE_ONE, 600);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == MSG_STAGE_ONE) {
            explosionField.explode(fadeViewB);
            explosionField.explode(fadeViewC);
            // Chains stage two another 600 ms later, 1200 ms after the first pair.
            handler.sendEmptyMessageDelayed(MSG_STAGE_TWO, 600);
        } else if (msg.what == MSG_STAGE_TWO) {
            explosionField.explode(fadeViewA);
            explosionField.explode(fadeViewD);
        }
    }
}
