/*
 * Click handler for an EmbedPlayer: kind 0 opens the intent's WebUri extra with ACTION_VIEW, and
 * every other kind does nothing.
 */
package app.channels;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvilia.live.EmbedPlayer;

import java.util.Objects;

public final class EmbedPlayerClickListener implements View.OnClickListener {
    public final EmbedPlayer player;
    public final int kind;

    public EmbedPlayerClickListener(EmbedPlayer embedPlayer, int kind) {
        this.kind = kind;
        this.player = embedPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmbedPlayer embedPlayer = this.player;
        switch (this.kind) {
            case 0: {
                // Throws NullPointerException if the launching intent had no extras. A missing
                // WebUri key yields a null string, which Uri.parse also rejects.
                embedPlayer.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Objects.requireNonNull(embedPlayer.getIntent().getExtras()).getString("WebUri"))));
                return;
            }
            default: {
                return;
            }
        }
    }
}
