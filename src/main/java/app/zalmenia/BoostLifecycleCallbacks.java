/*
 * Restyles the host activity whenever a BoostFragment's view is created: the status bar and the
 * toolbar take the main color, and the toolbar shows the boost title. The callback has to be
 * registered on the activity's fragment manager to run, and any other fragment passes through with
 * the activity's chrome left as it was.
 */
package app.zalmenia;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.module.lib_zalmenia.ZalmeNiaActivity;
import com.module.lib_zalmenia.R;
import com.briveto.comm.ui.BaseBarActivity;

import app.util.StatusBarUtils;
import app.zalmenia.fragment.BoostFragment;

public class BoostLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final ZalmeNiaActivity activity;

    public BoostLifecycleCallbacks(ZalmeNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager manager, @NonNull Fragment fragment, @NonNull View view, @Nullable Bundle bundle) {
        super.onFragmentViewCreated(manager, fragment, view, bundle);
        // Only BoostFragment views trigger the restyle, so switching to another fragment does not
        // restore earlier colors here.
        if (fragment instanceof BoostFragment) {
            StatusBarUtils.setStatusBarColor(this.activity, this.activity.getResources().getColor(R.color.main_color));
            this.activity.mToolbar.setBackgroundColor(this.activity.getResources().getColor(R.color.main_color));
            ((BaseBarActivity)this.activity).mToolbar.setTitle(R.string.game_boost_title);
        }

    }
}
