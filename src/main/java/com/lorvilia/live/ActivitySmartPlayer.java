/*
 * Plays an HLS stream in a 16:9 player view beside a list of twelve channel cards. Card clicks go
 * to an ActionDispatcher built with code 21 and the same card list. startPlayback releases any
 * earlier player, builds a media source from streamUrl along with a fresh track selector and
 * player, binds the player to the view and starts it. onPause and onDestroy release the player,
 * and onResume rebuilds it only when one existed before.
 */
package com.lorvilia.live;

import app.channels.CardData;
import app.channels.ExitHandler;
import app.channels.MediaAdapter;
import app.ui.ActionDispatcher;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.ArrayList;

public class ActivitySmartPlayer extends AppCompatActivity {
    public SimpleExoPlayer player;
    public StyledPlayerView playerView;
    public AspectRatioFrameLayout aspectRatioLayout;
    public RecyclerView channelList;
    public String channelTitle;
    public String streamUrl;

    public static final String playlistUrl = "https://channels.example/main.json";

    public DefaultTrackSelector trackSelector;

    public final void startPlayback() {
        // A tap on another channel replaces the playing one, which is released first.
        if (player != null) {
            player.release();
        }
        // A null or empty streamUrl shows a short toast saying the channel is unavailable and
        // closes the screen without building a player.
        if (streamUrl == null || streamUrl.isEmpty()) {
            Toast.makeText(this, "Το κανάλι δεν είναι διαθέσιμο.", Toast.LENGTH_SHORT).show();
            finish();
            // The left-swipe exit animation is skipped when the UI mode type is television.
            if (((UiModeManager) getSystemService(UI_MODE_SERVICE)).getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_swipe_left_in);
            return;
        }
        // Create a media source using the stream URL
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory());
        // Chunkless preparation lets the HLS source prepare without downloading chunks when its
        // multivariant playlist gives enough stream information.
        factory.setAllowChunklessPreparation(true);
        HlsMediaSource mediaSource = factory.createMediaSource(MediaItem.fromUri(streamUrl));

        // A new selector and player are made on every call, because the previous player was
        // released above and a released player cannot be reused.
        trackSelector = new DefaultTrackSelector(this);

        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

        playerView.setPlayer(player);

        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smart_player);

        // Back presses go to an ExitHandler built with this activity and 0, registered for this
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new ExitHandler(this, 0));

        playerView = findViewById(R.id.video_view);
        aspectRatioLayout = findViewById(R.id.aspectRatioLayout);
        RelativeLayout main = findViewById(R.id.linearLayout);

        // Keeps the content at a width-to-height ratio of 16/9, about 1.78, for example 1280 by
        // 720.
        aspectRatioLayout.setAspectRatio(16.0f / 9.0f);

        channelList = findViewById(R.id.playlists_recycler_view);

        ArrayList<CardData> list = new ArrayList<>();
        list.add(new CardData(R.drawable.drawable_logo_ert1, "ERT 1"));
        list.add(new CardData(R.drawable.drawable_logo_ert2, "ERT 2"));
        list.add(new CardData(R.drawable.drawable_logo_ert3, "ERT 3"));
        list.add(new CardData(R.drawable.drawable_logo_erto, "ERT NEWS"));
        list.add(new CardData(R.drawable.drawable_logo_voli, "VOULI"));
        list.add(new CardData(R.drawable.drawable_logo_alpha, "ALPHA"));
        list.add(new CardData(R.drawable.drawable_logo_ant1, "ANT1"));
        list.add(new CardData(R.drawable.drawable_logo_maktv, "MAK TV"));
        list.add(new CardData(R.drawable.drawable_logo_mega, "MEGA"));
        list.add(new CardData(R.drawable.drawable_logo_open, "OPEN"));
        list.add(new CardData(R.drawable.drawable_logo_skai, "SKAI"));
        list.add(new CardData(R.drawable.drawable_logo_star, "STAR"));

        // The adapter and the dispatcher receive the same list instance.
        MediaAdapter adapter = new MediaAdapter(this, list, 0);
        channelList.setAdapter(adapter);
        adapter.clickListener = new ActionDispatcher(this, 21, list);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The reference is kept after release, so a later onResume sees a non-null player and
        // rebuilds it through startPlayback. Before the first playback the player is null, and
        // resume does nothing.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            startPlayback();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}
