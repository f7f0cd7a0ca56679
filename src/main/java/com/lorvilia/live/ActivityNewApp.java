/*
 * Shows one button that opens the address passed in the newappurl extra with ACTION_VIEW, then
 * closes the screen.
 */
package com.lorvilia.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityNewApp extends AppCompatActivity {
    public String newAppUrl;

    public Button openButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_newapp);

        openButton = findViewById(R.id.openstore_button);
        Intent intent = getIntent();
        newAppUrl = intent.getStringExtra("newappurl");

        // The listener reads newAppUrl at click time; the field is set once in onCreate from the
        // launching intent.
        openButton.setOnClickListener(v -> {
            Intent newAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(newAppUrl));
            startActivity(newAppIntent);
            finish();
        });
    }
}
