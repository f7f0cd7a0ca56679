/*
 * Handles taps on player controls through one listener class whose action depends on the mode
 * fixed at construction. Modes 0 and 1 open the player's track-selection dialog, and any other
 * mode switches the requested screen orientation based on the current configuration.
 */
package app.channels;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.lorvilia.live.ExoPlayer23456;

public final class PlayerClickListener2 implements View.OnClickListener
{
    /**
     * Set once in the constructor. Only 0 and 1 are matched, so any other value, for example 2 or
     * -1, selects the orientation switch.
     */
    public final int                    mode;
    public final ExoPlayer23456         player;

    public PlayerClickListener2(ExoPlayer23456 player, int mode)
    {
        this.mode           = mode;
        this.player         = player;
    }
    @Override
    public final void onClick(View view)
    {
        // The tap reads the activity's current configuration each time, so repeated taps alternate
        // between the two orientations.
        ExoPlayer23456 player = this.player;
        // Modes 0 and 1 both show the track-selection dialog; every other mode toggles the screen
        // orientation.
        switch (this.mode)
        {
            case 0:
            {
                player.showTrackSelectionDialog();
                break;
            }
            case 1:
            {
                player.showTrackSelectionDialog();
                break;
            }
            default:
            {
                // Portrait switches to sensor landscape; landscape or an undefined orientation
                // switches back to portrait.
                int  orientation = player.getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Sensor landscape lets the device choose either landscape direction instead
                    // of locking to one.
                    player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else {
                    player.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            }
        }
    }
}
