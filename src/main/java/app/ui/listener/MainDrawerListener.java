/*
 * Reacts to the main drawer opening by saving the current time, formatted as a date, in
 * preferences and by changing the drawer toggle's home-as-up indicator. Slide, close and
 * state-change events do nothing.
 */
package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.free.security.cleaner.antivirus.ui.MainActivity;

import app.camera.DateUtils;
import app.util2.PrefsHelper;

public class MainDrawerListener implements DrawerLayout.DrawerListener {
  public final MainActivity activity;

  public MainDrawerListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {}

  @Override
  public void onDrawerOpened(@NonNull View drawerView) {
    // Runs on every open, so the stored value always holds the latest open time, formatted by
    // DateUtils.formatDate from the current epoch milliseconds.
    PrefsHelper
        .setStartBatterTime(MainActivity.getActivityContext(activity), DateUtils.formatDate(System.currentTimeMillis()));
    // Sets the indicator from a fixed resource id; onDrawerClosed is empty, so closing the drawer
    // does not change it back.
    MainActivity.getDrawerToggle(activity).setHomeAsUpIndicator(2131623970);
  }

  @Override
  public void onDrawerClosed(@NonNull View drawerView) {}

  @Override
  public void onDrawerStateChanged(int newState) {}
}
