/*
 * Shows an information layout with one button, whose clicks go to a ButtonAction built with this
 * activity and the code 1.
 */
package com.lorvilia.live;

import app.actions.ButtonAction;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class ActivitySmartInfos extends AppCompatActivity {
    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so the custom exit animation applies.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_swipe_right_in);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_information);
        Button button = findViewById(R.id.multikanalo_button);
        button.setOnClickListener(new ButtonAction(this, 1));
    }
}
