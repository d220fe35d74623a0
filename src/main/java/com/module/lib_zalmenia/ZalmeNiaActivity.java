/*
 * Hosts the game-boost screen, showing BoostFragment first and a result page at the end. start
 * launches the activity from any Context. initView registers BoostLifecycleCallbacks on the
 * fragment manager and then shows BoostFragment. showEndFragment puts a ResultEndNewFragment in
 * the same container, with the "optimized" text in both the bundle and the EndViewModel.
 */
package com.module.lib_zalmenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.AppIntentUtils;
import app.zalmenia.BoostActivityPresenter;
import app.zalmenia.BoostActivityView;
import app.zalmenia.BoostLifecycleCallbacks;
import app.zalmenia.fragment.BoostFragment;

import com.briveto.comm.end.ResultEndNewFragment;
import com.briveto.comm.end.model.EndViewModel;
import com.briveto.comm.ui.BaseResultActivity;

public class ZalmeNiaActivity extends BaseResultActivity<BoostActivityPresenter> implements BoostActivityView {

    public static void start(Context context) {
        Intent intent = new Intent(context, ZalmeNiaActivity.class);
        // A non-Activity context has no task of its own, so startActivity needs
        // FLAG_ACTIVITY_NEW_TASK there or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getInterstitialAdIds() {
        return R.array.game_inter_ids;
    }

    @Override
    public int getNativeAdIds() {
        return R.array.game_native_ids;
    }

    public void showEndFragment() {
        // Assigned to the inherited adConfig before its arguments are set, so the base class can
        // refer to the same end fragment.
        adConfig = new ResultEndNewFragment();
        //show end view
        Bundle mBundle = new Bundle();
        mBundle.putString("data", getResources().getString(R.string.optimized));
        EndViewModel.Builder builder = new EndViewModel.Builder();
        builder.setContain(getResources().getString(R.string.optimized));
        builder.setDes(getResources().getString(R.string.end_view_common_title));
        builder.setButton("function_game_boost");
        mBundle.putParcelable("EXTRA_ENDVIEW_MODEL", builder.build());
        ((Fragment) adConfig).setArguments(mBundle);
        AppIntentUtils.replaceFragment(fragmentManager, (Fragment) adConfig, getContainerId());
    }

    public final void showDefaultFragment(){
        Fragment fragment = BoostFragment.newInstance();
        AppIntentUtils.replaceFragment(fragmentManager, fragment, getContainerId());
    }

    @Override
    public void initView() {
        super.initView();
        // Registered before showDefaultFragment so the first fragment's lifecycle is seen; true
        // also reports nested child fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(new BoostLifecycleCallbacks(this), true);
        showDefaultFragment();
    }

    @Override
    public BoostActivityPresenter createPresenter() {
        return new BoostActivityPresenter();
    }

    @Override
    public String getTitleText() {
        // Returns null, so the screen supplies no title text of its own.
        return null;
    }
}
