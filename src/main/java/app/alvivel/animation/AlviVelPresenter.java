/*
 * Presenter for the memory scan screen: on attach it fills installedApps with the user package
 * names from the package manager and passes how many there are to the view.
 */
package app.alvivel.animation;

import android.content.Context;

import app.framework.common.mvp.base.ActivityBase;
import app.util.PackageUtils;

import java.util.ArrayList;

public class AlviVelPresenter extends ActivityBase<AlviVelView> implements AlviVelContract {
    public ArrayList<String> installedApps = new ArrayList<>();

    @Override
    public void attachView(Context context, AlviVelView view) {
        super.attachView(context, view);
        installedApps.addAll(PackageUtils.INSTANCE.getUserPackageNames(this.context.getPackageManager()));
        this.view.showCount(installedApps.size());
    }
}
