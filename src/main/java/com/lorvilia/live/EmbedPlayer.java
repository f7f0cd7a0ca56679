/*
 * Activity that loads the intent's "VideoUrl" into a WebView with JavaScript, DOM storage and
 * autoplay allowed. It shows the channel logo and title from the intent and lists MEGA's shows in
 * a shuffled grid, whose taps go through ActionDispatcher kind 11. With a non-empty "REQUEST AD
 * MS" on a non-television device, it posts an AdDelayTask after that many milliseconds. Pausing or
 * destroying the screen drops that task, and nothing posts it again.
 */
package com.lorvilia.live;

import app.channels.EmbedAdsLoadListener;
import app.channels.EmbedAdsShowListener;
import app.channels.EmbedPlayerClickListener;
import app.channels.ExitHandler;
import app.channels.ListItem;
import app.channels.MediaAdapter;
import app.channels.UnmuteWebViewClient;
import app.tasks.AdDelayTask;
import app.ui.ActionDispatcher;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Plays MEGA's web page in a WebView when its link is neither HLS nor DASH, with MEGA's show list
 * below it.
 */
public class EmbedPlayer extends AppCompatActivity
{
  public WebView webView;

  public String adRequestDelay, adId;

  /**
   * Null unless an ad delay was scheduled; onPause and onDestroy check it before cancelling.
   */
  public Handler delayHandler;

  /**
   * AdDelayTask's default branch passes this to UnityAds.load together with adId.
   */
  public final EmbedAdsLoadListener loadCallback = new EmbedAdsLoadListener(this);

  public final EmbedAdsShowListener uiCallback = new EmbedAdsShowListener(this);

  public final boolean isTelevision()
  {
    UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
    return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_embed_player);
    // Kept as text; it must parse as a long, since Long.parseLong at the post would throw
    // otherwise.
    adRequestDelay = getIntent().getStringExtra("REQUEST AD MS");
    adId = getIntent().getStringExtra("REAL AD ID");
    getOnBackPressedDispatcher().addCallback(this, new ExitHandler(this, 1));

    webView = findViewById(R.id.web_view);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    // Lets the page's video start without a tap.
    webSettings.setMediaPlaybackRequiresUserGesture(false);
    webView.setWebViewClient(new UnmuteWebViewClient(this));
    webView.loadUrl(getIntent().getStringExtra("VideoUrl"));

    ImageButton channelLogo = findViewById(R.id.channel_logo);
    // The intent must carry "image" as a drawable resource id; the fallback 0 is no drawable.
    channelLogo.setBackground(getResources().getDrawable(getIntent().getIntExtra("image", 0)));
    TextView titleView = findViewById(R.id.title_view);
    titleView.setText(getIntent().getStringExtra("category"));
    findViewById(R.id.actionButton).setOnClickListener(new EmbedPlayerClickListener(this, 0));

    RecyclerView showsList = findViewById(R.id.showsList);
    ArrayList<ListItem> items = ExoPlayer1Panelladika.megaShows();
    // The list order differs on each launch.
    Collections.shuffle(items);
    MediaAdapter adapter = new MediaAdapter(this, items, 1);
    showsList.setAdapter(adapter);
    adapter.clickListener = new ActionDispatcher(this, 11, items);

    if (adRequestDelay != null && !adRequestDelay.isEmpty() && !isTelevision())
    {
      // Created on the main thread in onCreate, so the task runs on the main looper.
      delayHandler = new Handler();
      // Kind 11 matches neither case in AdDelayTask, so its default branch casts the activity to
      // EmbedPlayer.
      delayHandler.postDelayed(new AdDelayTask(this, 11), Long.parseLong(adRequestDelay));
    }
  }

  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    if (delayHandler != null)
    {
      delayHandler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public final void onPause()
  {
    super.onPause();
    if (delayHandler != null)
    {
      delayHandler.removeCallbacksAndMessages(null);
    }
  }
}
