/*
 * Launcher prompt chosen by an int "type". initDialog maps the type to a content text, an action
 * label and a target screen kept in screen. It then wires the action button to leave toward that
 * screen with requestCode 1 and the close button to closeDialog. The title is the app name for
 * every type.
 */
package com.free.security.cleaner.antivirus.background.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.briveto.batterymodule.BatteryScanActivity;
import com.briveto.virusmodule.VirusScanActivity;
import com.free.security.cleaner.antivirus.R;
import com.module.alvivel.ui.main.AlviVelActivity;
import com.module.clean.ui.main.CleanActivity;
import com.module.cpu.ui.main.CpuScanActivity;
import com.module.lib_zalmenia.ZalmeNiaActivity;

/**
 * The launcher prompt of app.ads.trigger.LauncherAdLoader, by its type ("type"): 5 game boost,
 * 6 Bluetooth on (battery saver), 7 no virus scan for 2 days, 8 junk clean, 9 CPU cooler, 16 the
 * daily memory boost. The action opens that screen.
 */
public class DialogLauncherActivity extends BaseDialogActivity {

    /**
     * Set by show during initDialog and read later by the action listener on click, so it is
     * non-null for every type.
     */
    public Class<?> screen;

    public static void start(Context context, int type) {
        start(context, new Intent(context, DialogLauncherActivity.class).putExtra("type", type));
    }

    @Override
    public void initDialog(View actionButton, View closeButton) {
        // A missing extra defaults to 16, and every type other than 5 to 9 falls to the default
        // branch. For example, 3 and 16 both open AlviVelActivity.
        switch (getIntent().getIntExtra("type", 16)) {
            case 5:
                show(R.string.launcher_game_content, R.string.launcher_game_action, ZalmeNiaActivity.class);
                break;
            case 6:
                show(R.string.launcher_bluetooth_content, R.string.launcher_bluetooth_action, BatteryScanActivity.class);
                break;
            case 7:
                show(R.string.launcher_virus_content, R.string.dialog_scan, VirusScanActivity.class);
                break;
            case 8:
                show(R.string.launcher_clean_content, R.string.launcher_clean_action, CleanActivity.class);
                break;
            case 9:
                show(R.string.launcher_cpu_content, R.string.launcher_cpu_action, CpuScanActivity.class);
                break;
            default:
                // The daily case reuses the game action label.
                show(R.string.launcher_daily_content, R.string.launcher_game_action, AlviVelActivity.class);
                break;
        }
        // Set after the switch, so it is the same for every type.
        titleView.setText(R.string.app_name);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 records that the prompt was left toward the offered screen, and it is set
                // before finishTo closes the prompt.
                setRequestCode(DialogLauncherActivity.this, 1);
                finishTo(DialogLauncherActivity.this, screen);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    /**
     * Called once per initDialog. It sets both texts and remembers the target screen for the
     * action button.
     */
    public final void show(int content, int action, Class<?> screen) {
        contentView.setText(content);
        actionView.setText(action);
        this.screen = screen;
    }
}
