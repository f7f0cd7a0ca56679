/*
 * Activity that plays the intent's "VideoUrl" with ExoPlayer in a 16:9 frame, showing the channel
 * logo, title, previous/next buttons and a fullscreen toggle. The layout follows the orientation
 * through applyOrientation. startPlayback builds a new player each time; onPause and onDestroy
 * release it, and onResume builds it again. When the intent has a non-empty "REQUEST AD MS" on a
 * non-television device, an AdDelayTask of kind 10 requests the ad after that delay. Pausing
 * cancels that request.
 */
package com.lorvilia.live;

import app.channels.AdLoadListener;
import app.channels.AdShowListener;
import app.channels.ExitHandler;
import app.channels.PlayerClickListener2;
import app.tasks.AdDelayTask;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

/**
 * Player of the regional, diaspora, Cypriot, music, children's and radio channels: ExoPlayer1Panelladika's
 * player without its show list, schedule and web button.
 */
public class ExoPlayer23456 extends AppCompatActivity
{
  public String videoUrl, adRequestDelay, adId;

  public StyledPlayerView playerView;

  public ImageButton fullscreenButton;

  public LinearLayout rootLayout, headerLayout, videoContainer;

  /**
   * Replaced on each startPlayback; the earlier instance is released first.
   */
  public SimpleExoPlayer player;

  /**
   * Rebuilt with each player, so the track dialog always reads the current stream's tracks.
   */
  public DefaultTrackSelector trackSelector;

  public Handler delayHandler;

  /**
   * AdDelayTask's kind-10 branch passes this to UnityAds.load with adId.
   */
  public final AdLoadListener loadCallback = new AdLoadListener(this);

  public final AdShowListener uiCallback = new AdShowListener(this);

  /**
   * Builds a new player for videoUrl (.mpd as DASH, anything else as HLS), releasing the earlier one.
   * An empty URL closes the screen with a notice.
   */
  public final void startPlayback()
  {
    // Release comes before the empty check, so an empty URL still frees any running player.
    if (player != null)
    {
      player.release();
    }
    if (videoUrl == null || videoUrl.isEmpty())
    {
      Toast.makeText(this, "Μη διαθέσιμο.", Toast.LENGTH_SHORT).show();
      finish();
      // The custom exit animation is skipped on a television.
      if (!isTelevision())
      {
        overridePendingTransition(R.anim.start_anim, R.anim.start_anim_back);
      }
      return;
    }
    // The media source is made from the URL's extension: ".mpd" gives DASH and anything else HLS.
    MediaSource mediaSource = ExoPlayer1Panelladika.mediaSourceFor(videoUrl);
    trackSelector = new DefaultTrackSelector(this);
    player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
    playerView.setPlayer(player);
    player.setMediaSource(mediaSource);
    player.prepare();
    player.setPlayWhenReady(true);
  }

  public final boolean isTelevision()
  {
    UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
    return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
  }

  /**
   * The track-selection dialog, once the track selector knows the stream's tracks.
   */
  public final void showTrackSelectionDialog()
  {
    // getCurrentMappedTrackInfo stays null until tracks are known, so a tap before the stream
    // loads does nothing.
    if (trackSelector != null && trackSelector.getCurrentMappedTrackInfo() != null)
    {
      // Renderer index 0 with no title; only that renderer's tracks are offered.
      TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(this, null, trackSelector, 0);
      // The user picks one fixed track, not an adaptive set.
      builder.setAllowAdaptiveSelections(false);
      builder.setTheme(R.style.CustomMaterialAlertDialog);
      builder.build().show();
    }
  }

  /**
   * Landscape fills the screen with the video on black, with the system bars hidden; portrait shows
   * the header above a 16:9 video on white.
   */
  public final void applyOrientation(int orientation)
  {
    boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
    fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this,
        landscape ? R.drawable.baseline_fullscreen_exit_24 : R.drawable.ic_baseline_fullscreen_24));
    rootLayout.setBackgroundColor(getResources().getColor(landscape ? R.color.black : R.color.white));
    // Landscape hides the status and navigation bars with sticky immersive mode; portrait clears
    // all flags.
    getWindow().getDecorView().setSystemUiVisibility(landscape
        ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        : View.SYSTEM_UI_FLAG_VISIBLE);
    headerLayout.setVisibility(landscape ? View.GONE : View.VISIBLE);
    // MATCH_PARENT in landscape lets the video take the whole screen; WRAP_CONTENT in portrait
    // lets the 16:9 frame set its height.
    videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        landscape ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    // The activity handles the change itself, so the layout is switched here instead of being
    // recreated.
    applyOrientation(newConfig.orientation);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_player);
    adRequestDelay = getIntent().getStringExtra("REQUEST AD MS");
    adId = getIntent().getStringExtra("REAL AD ID");
    // Kind 3 selects this screen's back behaviour in ExitHandler.
    getOnBackPressedDispatcher().addCallback(this, new ExitHandler(this, 3));

    playerView = findViewById(R.id.player_view);
    fullscreenButton = findViewById(R.id.exo_fullscreen_icon);
    rootLayout = findViewById(R.id.scrollView);
    headerLayout = findViewById(R.id.header_layout);
    videoContainer = findViewById(R.id.videoContainer);
    AspectRatioFrameLayout playerContainer = findViewById(R.id.playerContainer);
    // 16:9, since 16 / 9 = 1.7777778.
    playerContainer.setAspectRatio(1.7777778f);
    ImageButton channelLogo = findViewById(R.id.channel_logo);
    channelLogo.setBackground(getResources().getDrawable(getIntent().getIntExtra("image", 0)));
    TextView titleView = findViewById(R.id.title_view);
    titleView.setText(getIntent().getStringExtra("category"));

    // Kinds 0, 1 and 2 are previous, next and fullscreen in PlayerClickListener2.
    findViewById(R.id.prev).setOnClickListener(new PlayerClickListener2(this, 0));
    findViewById(R.id.next).setOnClickListener(new PlayerClickListener2(this, 1));
    fullscreenButton.setOnClickListener(new PlayerClickListener2(this, 2));
    // Hidden on a television, where the orientation does not change.
    fullscreenButton.setVisibility(isTelevision() ? View.GONE : View.VISIBLE);
    // Applied at creation so the first layout matches the current orientation, not only later
    // changes.
    applyOrientation(getResources().getConfiguration().orientation);

    videoUrl = getIntent().getStringExtra("VideoUrl");
    if (adRequestDelay != null && !adRequestDelay.isEmpty() && !isTelevision())
    {
      delayHandler = new Handler();
      // Long.parseLong throws on text that is not a number.
      delayHandler.postDelayed(new AdDelayTask(this, 10), Long.parseLong(adRequestDelay));
    }
    // With an empty URL this finishes the screen before onResume.
    startPlayback();
  }

  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    if (player != null)
    {
      player.release();
    }
    if (delayHandler != null)
    {
      delayHandler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public final void onPause()
  {
    super.onPause();
    // The player is released on pause, not just paused, and onResume builds a new one.
    if (player != null)
    {
      player.release();
    }
    if (delayHandler != null)
    {
      delayHandler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public final void onResume()
  {
    super.onResume();
    // On first launch onCreate has already built a player; this call releases it and builds
    // another. An empty URL is skipped, since startPlayback would finish the screen again.
    if (videoUrl != null && !videoUrl.isEmpty())
    {
      startPlayback();
    }
  }
}
