/*
 * Base for the background prompts. onCreate inflates one shared layout, looks up the title, text
 * and action label views, and only then calls the subclass's initDialog with the action and close
 * buttons. The static helpers open a prompt from any context and leave a prompt toward another
 * screen.
 */
package com.free.security.cleaner.antivirus.background.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briveto.virusmodule.VirusScanActivity;
import com.free.security.cleaner.antivirus.R;

/**
 * A prompt the background services raise over whatever is on screen, in a task of its own: a
 * title, a text, an action button that leaves toward a screen of the app and a close button.
 */
public abstract class BaseDialogActivity extends AppCompatActivity {

    /** How the prompt was left: 1 toward the screen it offers, 0 closed. */
    public int requestCode;
    public TextView titleView;
    public TextView contentView;
    public TextView actionView;

    /**
     * NEW_TASK is required because the callers are services, which have no task of their own.
     */
    public static void start(Context context, Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Static setter, so the listeners of the subclasses can record how the prompt was left.
     */
    public static void setRequestCode(BaseDialogActivity activity, int requestCode) {
        activity.requestCode = requestCode;
    }

    public static void finishToVirusScan(BaseDialogActivity activity) {
        finishTo(activity, VirusScanActivity.class);
    }

    /** Opens the screen in the app's own task and closes the prompt. */
    public static void finishTo(BaseDialogActivity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_dialog_confirm);
        // Touches outside do not dismiss the prompt, so it is left only through its buttons or
        // Back.
        setFinishOnTouchOutside(false);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        actionView = findViewById(R.id.confirm);
        // initDialog runs last, after titleView, contentView and actionView are found. Subclasses
        // that read those fields earlier would get null.
        initDialog(findViewById(R.id.confirm_button), findViewById(R.id.close));
    }

    /** Fills the texts and sets the two buttons' listeners. */
    public abstract void initDialog(View actionButton, View closeButton);

    /**
     * Closes without touching requestCode, which stays 0 unless an action has set 1.
     */
    public void closeDialog() {
        finish();
    }
}
