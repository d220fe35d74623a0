/*
 * Shows the hint text with the app's name filled into the bottom_turn_on_hint format, and finishes
 * on any tap on the root view.
 */
package com.briveto.comm.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briveto.comm.R;

/**
 * A see-through hint shown over a system settings list (usage access, notification access): find
 * this app in the list and switch it on. A tap closes it.
 */
public class BottomActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom);
        ((TextView) findViewById(R.id.tv_prompt)).setText(getString(R.string.bottom_turn_on_hint, getString(R.string.app_name)));
        findViewById(R.id.root).setOnClickListener(v -> finish());
    }
}
