/*
 * Swaps in the next batch of app icons each time the scan fragment's looping icon animation
 * repeats. It advances the fragment's shared icon index by four and refills the four icon views
 * from the package list, wrapping around that list.
 */
package app.virus.result;

import android.animation.Animator;
import android.content.pm.PackageInfo;
import android.widget.ImageView;

import app.util.PackageUtils;

import java.util.List;

public class IconCycleListener implements Animator.AnimatorListener {

    public final VirusScanFragment owner;
    public final List packages;

    public IconCycleListener(VirusScanFragment owner, List packages) {
        this.owner = owner;
        this.packages = packages;
    }

    @Override
    public void onAnimationStart(android.animation.Animator animation) {

    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {

    }

    @Override
    public void onAnimationCancel(android.animation.Animator animation) {

    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animation) {
        // Example: the index goes from 0 to 4, so packages 4 to 7 fill views 0 to 3. With only
        // three packages, i % 3 gives 1, 2, 0, 1.
        VirusScanFragment.setIconIndex(owner, VirusScanFragment.getIconIndex(owner) + 4);
        for (int i = VirusScanFragment.getIconIndex(owner);
             i < VirusScanFragment.getIconIndex(owner) + 4;
             i++) {
            // i % 4 maps the growing index onto the four views in order.
            ImageView v = (ImageView) VirusScanFragment.getIconViews(owner).get(i % 4);
            v.setImageDrawable(
                    PackageUtils.INSTANCE.getAppIcon(
                            owner.getActivity(),
                            ((PackageInfo) packages.get(i % packages.size())).packageName
                    )
            );
        }
    }
}
