package app.channels;

import android.view.View;

import com.lorvilia.live.ExoPlayer23456;

/**
 * Click handler for a player screen; the mode fixed at construction picks the action taken on
 * every click.
 */
public final class PlayerClickListener2 implements View.OnClickListener
{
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
        ExoPlayer23456 player = this.player;
        // Modes 0 and 1 both show the error dialog; every other mode toggles the screen
        // orientation.
        switch (this.mode)
        {
            case 0:
            {
                player.showErrorDialog();
                break;
            }
            case 1:
            {
                player.showErrorDialog();
                break;
            }
            default:
            {
                // portrait (1) switches to sensor landscape (6), anything else back to portrait
                int  orientation = player.getResources().getConfiguration().orientation;
                // The existing comment above covers 1 and 6; a landscape or undefined orientation
                // always falls through to portrait.
                if (orientation == 1) {
                    player.setRequestedOrientation(6);
                } else {
                    player.setRequestedOrientation(1);
                }
                break;
            }
        }
    }
}
