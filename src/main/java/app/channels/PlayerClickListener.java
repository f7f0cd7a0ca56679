/*
 * Every action goes through the owning player activity, and the kind fixed at construction decides
 * which action a given view triggers.
 */
package app.channels;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import com.lorvilia.live.ExoPlayer1Panelladika;

import java.util.Objects;

/**
 * Click handler for ExoPlayer1Panelladika: kind 0 opens the WebUri extra, kind 1 toggles
 * orientation, and every other kind shows the track-selection dialog.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final ExoPlayer1Panelladika player;
    public final int kind;

    /**
     * The kind cannot change later, so each clickable view needs its own instance.
     */
    public PlayerClickListener(ExoPlayer1Panelladika exoPlayer1Panelladika, int kind) {
        this.kind = kind;
        this.player = exoPlayer1Panelladika;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayer1Panelladika exoPlayer1Panelladika = this.player;
        switch (this.kind) {
            case 0: {
                // Throws NullPointerException when the launching intent has no extras, and a
                // missing WebUri extra hands Uri.parse a null string. If no app can view the URI,
                // startActivity throws ActivityNotFoundException.
                exoPlayer1Panelladika.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Objects.requireNonNull(exoPlayer1Panelladika.getIntent().getExtras()).getString("WebUri"))));
                return;
            }
            case 1: {
                // Toggle between portrait and landscape
                if (exoPlayer1Panelladika.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Leaving portrait requests sensor landscape, so either landscape side may be
                    // used, while leaving landscape returns to fixed portrait.
                    exoPlayer1Panelladika.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    return;
                } else if (exoPlayer1Panelladika.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    exoPlayer1Panelladika.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                } else {
                    // An undefined orientation, neither portrait nor landscape, leaves the request
                    // unchanged.
                    return;
                }
            }
            case 2: {
                exoPlayer1Panelladika.showTrackSelectionDialog();
                return;
            }
            default: {
                exoPlayer1Panelladika.showTrackSelectionDialog();
                return;
            }
        }
    }
}
