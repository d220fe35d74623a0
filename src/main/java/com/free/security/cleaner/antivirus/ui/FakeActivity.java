/*
 * A bare AppCompatActivity with no overridden lifecycle. start adds no NEW_TASK flag, so it needs
 * an Activity context.
 */
package com.free.security.cleaner.antivirus.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen behind the Tools grid's key 6 (and the old drawer's "super boost" entry). What it
 * showed is not in the tree, and no tile with key 6 is added any more, so it is only the screen's
 * launcher.
 */
public class FakeActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FakeActivity.class));
    }
}
