/*
 * Plays one live stream chosen by the launching intent and builds a channel page around it.
 * onCreate reads the intent extras (stream URL, channel title, logo, EPG address, ad delay), binds
 * the views, and fills the show carousel when the title matches one of its fixed names. It then
 * applies the layout for the current orientation, posts the delayed ad task on non-TV devices and
 * calls startPlayback. startPlayback and mediaSourceFor turn the URL into a DASH or HLS source and
 * build a new player with its own track selector, which showTrackSelectionDialog reads later. The
 * lifecycle methods share player and delayHandler: onPause and onDestroy release the player and
 * drop pending callbacks, and onResume builds a new player from the stored URL.
 */
package com.lorvilia.live;

import app.channels.ExitHandler;
import app.channels.ListItem;
import app.channels.MediaAdapter;
import app.channels.PlayerAdsLoadListener;
import app.channels.PlayerAdsShowListener;
import app.channels.PlayerClickListener;
import app.channels.UrlOpenListener;
import app.tasks.AdDelayTask;
import app.workers.BackgroundTask;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class ExoPlayer1Panelladika extends AppCompatActivity
{
  /**
   * Stream address from the "VideoUrl" extra. onCreate sets it just before the first
   * startPlayback, and onResume checks it to decide whether to rebuild the player.
   */
  public String videoUrl;
  
  public StyledPlayerView playerView;
  
  public ImageButton fullscreenButton, previousButton, nextButton;
  
  /**
   * Replaced on each startPlayback call. onPause and onDestroy release it but keep the reference,
   * so the next startPlayback calls release on that same object before building a new one.
   */
  public SimpleExoPlayer player;
  
  /**
   * Null until the first startPlayback, which is why showTrackSelectionDialog checks it before
   * use.
   */
  public DefaultTrackSelector trackSelector;
  
  public LinearLayout landscapeControls;
  
  public Button actionButton;
  
  public TextView titleView, subtitleView, timeView, nextLabel, nowLabel;
  
  public RecyclerView showsList;
  
  public LinearLayout videoContainer, epgContainer, epgButtonContainer, rootLayout, headerLayout;
  
  public RelativeLayout infoPanel;
  
  public AspectRatioFrameLayout playerContainer;
  
  public TextView headingView, scheduleLabel, descriptionView;
  
  public ImageButton channelLogo;
  
  /**
   * Created only on non-TV devices when the delay extra is non-empty; otherwise it stays null, a
   * case the null checks in onPause and onDestroy cover.
   */
  public Handler delayHandler;
  
  /**
   * Both come from intent extras in onCreate. adRequestDelay is a millisecond count kept as text
   * and parsed only when the ad task is posted; for example "4000" schedules it four seconds after
   * onCreate.
   */
  public String adRequestDelay, realAdId;
  
  /**
   * Both callback objects are built with this activity during construction, before onCreate has
   * bound any views.
   */
  public final PlayerAdsLoadListener playbackCallbacks = new PlayerAdsLoadListener(
      this);
  
  public final PlayerAdsShowListener uiCallbacks = new PlayerAdsShowListener(this);
  
  /**
   * Builds a fresh player for videoUrl each time it is called. onCreate calls it once, and
   * onResume, which the platform runs right after the first creation, calls it again, so the
   * release below keeps only one live player. With no URL the activity shows a message and closes
   * instead.
   */
  public final void startPlayback()
  {
    if (player != null)
    {
      player.release();
    }
    
    if (videoUrl == null || videoUrl.isEmpty())
    {
      // Only onCreate can reach this branch, because onResume skips startPlayback when the URL is
      // null or empty.
      Toast.makeText(this, "Μη διαθέσιμο.", Toast.LENGTH_SHORT).show();
      finish();
      if (!isTelevision())
      {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      }
      
    }
    else
    {
      MediaSource mediaSource = mediaSourceFor(videoUrl);
  
      // A fresh track selector is created for every player, and showTrackSelectionDialog reads it
      // through trackSelector. It must exist before the builder below takes it.
      trackSelector = new DefaultTrackSelector(this);
  
      // The player is built around the new selector, so track choices made in the dialog apply to
      // this player only.
      player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
      
      playerView.setPlayer(player);
      player.setMediaSource(mediaSource);
      player.prepare();
      // With playWhenReady set, playback begins on its own once prepare has loaded enough media,
      // with no tap needed.
      player.setPlayWhenReady(true);
    }
    
  }
  
  /**
   * The media source for a stream URL: DASH for ".mpd", HLS for anything else. ExoPlayer23456 plays
   * its channels with the same rule.
   */
  public static MediaSource mediaSourceFor(String url)
  {
    MediaSource mediaSource;
    // endsWith is case-sensitive and checks the very end of the string, so "live.MPD" and
    // "live.mpd?token=1" both fall through to the HLS branch. A null url throws here.
    if (url.endsWith(".mpd"))
    {
      // It's a DASH manifest
      mediaSource = new DashMediaSource.Factory(
          new DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(url));
    }
    else
    {
      HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(
          new DefaultHttpDataSource.Factory());
      // Chunkless preparation lets the HLS source prepare from the formats the playlist declares
      // instead of first fetching media segments.
      hlsFactory.setAllowChunklessPreparation(true);
      mediaSource = hlsFactory.createMediaSource(MediaItem.fromUri(url));
    }
    return mediaSource;
  }
  
  /**
   * Compares the current UI mode type with the television constant. The result decides whether the
   * fullscreen toggle, the slide transitions and the ad delay are used.
   */
  public final boolean isTelevision()
  {
    UiModeManager uiModeManager = (UiModeManager) getSystemService(
        UI_MODE_SERVICE);
    return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
  }
  
  /**
   * Does nothing until startPlayback has created a track selector, and nothing while it knows no
   * tracks. The dialog lists the video tracks, with adaptive selections off.
   */
  public final void showTrackSelectionDialog()
  {
    if (trackSelector == null)
    {
      return;
    }
    
    if (trackSelector.getCurrentMappedTrackInfo() != null)
    {
      // Index 0 picks which renderer's tracks the dialog edits.
      TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(this, null, trackSelector, 0);
      // The choice is stored in trackSelector, so it is lost whenever startPlayback replaces the
      // selector, for example after onPause followed by onResume.
      builder.setAllowAdaptiveSelections(false);
      builder.setTheme(R.style.CustomMaterialAlertDialog);
      builder.build().show();
    }
  }
  
  /**
   * The platform calls this instead of recreating the activity, so the running player keeps going
   * while the views switch. Landscape hides the info panel and header, stretches the video
   * container to fill the parent and enters immersive full screen; portrait reverses each of
   * these.
   */
  @Override
  public final void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    {
      fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this,
          R.drawable.baseline_fullscreen_exit_24));
      
      int newColor = getResources().getColor(R.color.black); // Get the color
      // from resources
      rootLayout.setBackgroundColor(newColor);
      // Sticky immersive mode keeps both bars hidden; a swipe shows them only briefly before they
      // hide again.
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
              View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
              View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
              View.SYSTEM_UI_FLAG_IMMERSIVE |
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      infoPanel.setVisibility(View.GONE);
      subtitleView.setVisibility(View.VISIBLE);
      previousButton.setVisibility(View.VISIBLE);
      headerLayout.setVisibility(View.GONE);
      // A MATCH_PARENT height lets the video take the whole screen. The portrait branch returns to
      // WRAP_CONTENT, so the aspect-ratio container sets the height again.
      videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT));
      scheduleLabel.setVisibility(View.VISIBLE);
      
      // requireNonNull throws if the intent has no extras or no "epgUri" string, so every launch
      // must pass that key, even as an empty string.
      String epgUri = Objects.requireNonNull(
          getIntent().getExtras()).getString("epgUri");
      // An empty epgUri hides the EPG button in both orientations, and the schedule label shown
      // above. A non-empty one never changes the button's visibility here.
      if (Objects.requireNonNull(epgUri).isEmpty())
      {
        epgButtonContainer.setVisibility(View.GONE);
        scheduleLabel.setVisibility(View.GONE);
      }
      landscapeControls.setVisibility(View.VISIBLE);
    }
    else
    {
      fullscreenButton.setImageDrawable(
          ContextCompat.getDrawable(this, R.drawable.ic_baseline_fullscreen_24));
      
      int newColor = getResources().getColor(R.color.white); // Get the color
      // from resources
      rootLayout.setBackgroundColor(newColor);
      // setSystemUiVisibility replaces the whole flag set, so this single value overwrites every
      // flag the landscape branch applied rather than clearing them one by one.
      getWindow().getDecorView().setSystemUiVisibility(8);
      infoPanel.setVisibility(View.VISIBLE);
      subtitleView.setVisibility(View.GONE);
      previousButton.setVisibility(View.GONE);
      headerLayout.setVisibility(View.VISIBLE);
      videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT));
      scheduleLabel.setVisibility(View.GONE);
      
      String epgUri = Objects.requireNonNull(
          getIntent().getExtras()).getString("epgUri");
      // The schedule label is already hidden a few lines above, so in portrait only the button
      // needs hiding.
      if (Objects.requireNonNull(epgUri).isEmpty())
      {
        epgButtonContainer.setVisibility(View.GONE);
      }
      landscapeControls.setVisibility(View.GONE);
    }
    
  }
  
  /**
   * Runs once per creation, in an order the later steps rely on. Views are bound before any are
   * configured, and the carousel is filled before the orientation and EPG rules change
   * visibilities. videoUrl is read just before startPlayback uses it.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fullscreen_rolandtr_extended);
    
    // Either ad extra may be absent. getStringExtra then returns null, and the null check further
    // down skips the delayed task.
    adRequestDelay = getIntent().getStringExtra("REQUEST AD MS");
    realAdId = getIntent().getStringExtra("REAL AD ID");
    
    // The back callback is tied to this activity's lifecycle, so the dispatcher drops it when the
    // activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this, new ExitHandler(this, 2));
    
    String STAR_REWARDED_AD_UNIT_ID = getIntent().getStringExtra("REAL AD ID");
    String DEBUG_REWARDED_AD_UNIT_ID = getResources().getString(
        R.string.rewarded_test_ad_unit_id);
    
    // Each id must exist in the layout set above; a missing one leaves the field null, and its
    // first use below throws.
    fullscreenButton = findViewById(R.id.exo_fullscreen_icon);
    headingView = findViewById(R.id.video_heading);
    nowLabel = findViewById(R.id.now_label);
    playerView = findViewById(R.id.player_view);
    headerLayout = findViewById(R.id.header_layout);
    View separatorHeader = findViewById(R.id.separator_header);
    channelLogo = findViewById(R.id.channel_logo);
    titleView = findViewById(R.id.title_view);
    subtitleView = findViewById(R.id.subtitle_view);
    playerContainer = findViewById(
        R.id.playerContainer);
    videoContainer = findViewById(
        R.id.videoContainer);
    rootLayout = findViewById(R.id.scrollView);
    actionButton = findViewById(R.id.actionButton);
    previousButton = findViewById(R.id.prev);
    nextButton = findViewById(R.id.next);
    infoPanel = findViewById(R.id.infoPanel);
    GridLayout controlsLayout = findViewById(R.id.controlsLayout);
    showsList = findViewById(R.id.showsList);
    scheduleLabel = findViewById(R.id.schedule_label);
    epgContainer = findViewById(R.id.epg_container);
    epgButtonContainer = findViewById(R.id.epg_button_container);
    descriptionView = findViewById(R.id.description);
    timeView = findViewById(R.id.rightText);
    nextLabel = findViewById(R.id.rightText2);
    landscapeControls = findViewById(R.id.landscape_controls);
    
    // Television devices get neither the fullscreen toggle nor the heading. On other devices the
    // toggle is forced visible, whatever the layout declares.
    if (isTelevision())
    {
      fullscreenButton.setVisibility(View.GONE);
      headingView.setVisibility(View.GONE);
    }
    else
    {
      fullscreenButton.setVisibility(View.VISIBLE);
      
    }
    headingView.setAllCaps(true);
    scheduleLabel.setAllCaps(true);
    nowLabel.setAllCaps(true);
    nextLabel.setAllCaps(true);
    
    // The snap helper settles the show list on the nearest item after a fling instead of stopping
    // between items.
    new LinearSnapHelper().attachToRecyclerView(showsList);
    
    // Each control gets its own listener instance, built with the activity and told apart only by
    // the integer passed with it.
    actionButton.setOnClickListener(new PlayerClickListener(this,0));
    
    nextButton.setOnClickListener(new PlayerClickListener(this,2));
    
    previousButton.setOnClickListener(new PlayerClickListener(this,3));
    
    // 1.7777778 is 16 divided by 9, so the container keeps a 16:9 frame whose height follows its
    // width.
    playerContainer.setAspectRatio(1.7777778f);
    
    // The "category" extra is the channel title. Only this first read wraps the extras in
    // requireNonNull, so a launch without extras fails here before the unwrapped reads below.
    titleView.setText(
        Objects.requireNonNull(getIntent().getExtras()).getString("category"));
    
    subtitleView.setText(getIntent().getExtras().getString("category"));
    
    // getInt returns 0 when "image" is missing, and 0 names no resource, so getDrawable would
    // throw; every launch must pass a drawable id.
    channelLogo.setBackground(
        getResources().getDrawable(getIntent().getExtras().getInt("image")));
    
    // The title is matched exactly, case included, against fixed channel names. The names differ,
    // so at most one of the list branches below runs, and a title that matches none leaves the
    // show list with no adapter.
    if (titleView.getText().toString().equals("ERT 1"))
    {
     ArrayList<ListItem> items = new ArrayList<>();
      items.add(
          new ListItem("Η ΠΑΡΑΛΙΑ",
              "https://www.ert.gr/wp-content/uploads/2023/06/Paralia_1021x5761.jpg",
              "https://www.ertflix.gr/series/ser.298755-e-paralia"));
      items.add(new ListItem("ΗΛΕΚΤΡΑ",
          "https://www.ert.gr/wp-content/uploads/2023/06/HLEKTRA-NV_1021x576.jpg",
          "https://www.ertflix.gr/series/ser.305756-elektra"));
      items.add(new ListItem("ΚΑΝΕ ΟΤΙ ΚΟΙΜΑΣΑΙ ΙΙ",
          "https://www.ert.gr/wp-content/uploads/2023/06/KaneOtiKoimasai-II_1021x576.jpg",
          "https://www.ertflix.gr/series/ser.301484-kane-oti-koimasai-ii-1"));
      items.add(new ListItem("Ο ΟΡΚΟΣ ΙΙ",
          "https://www.ert.gr/wp-content/uploads/2023/06/ORKOSII-B-Kyklos_1021x576.jpg",
          "https://www.ertflix.gr/series/ser.260519-o-orkos-ii"));
      items.add(new ListItem("ΣΤΑ ΣΥΡΜΑΤΑ",
          "https://www.ert.gr/wp-content/uploads/2023/06/StaSyrmata_1021x5761-1.jpg",
          "https://www.ertflix.gr/series/ser.300280-sta-surmata"));
      items.add(new ListItem("ΤΑ ΚΑΛΥΤΕΡΑ ΜΑΣ ΧΡΟΝΙΑ",
          "https://www.ert.gr/wp-content/uploads/2023/06/TA-KALYTERA-MAS-XRONIA_1600x600.jpg",
          "https://www.ertflix.gr/series/ser.127653-ta-kalytera-mas-chronia"));
      items.add(new ListItem("ΤΡΙΤΟΣ ΟΡΟΦΟΣ",
          "https://www.ert.gr/wp-content/uploads/2023/06/3osOrofos_1021x576-1.jpg",
          "https://www.ertflix.gr/series/ser.303239-3os-orophos-1"));
      
      // The shuffle gives a different carousel order on each creation. The same list object goes
      // to both the adapter and the UrlOpenListener, so both see one order.
      Collections.shuffle(items);
      
      // Every branch passes 1 to MediaAdapter and a different integer to UrlOpenListener. The
      // listener is assigned to the clickListener field of this same adapter after setAdapter.
      MediaAdapter adapter = new MediaAdapter(this,items,1);
      
      showsList.setAdapter(adapter);
      
      adapter.clickListener = new UrlOpenListener(this,items,5);
    }
    if (titleView.getText().toString().equals("ERT 2"))
    {
      
      ArrayList<ListItem> items = new ArrayList<>();
      items.add(new ListItem("ΣΕ ΞΕΝΑ ΧΕΡΙΑ",
          "https://www.ert.gr/wp-content/uploads/2021/09/SE-XENA-XERIA_1600x600.jpg",
          "https://www.ertflix.gr/series/ser.159100-se-xena-kheria"));
      // This branch holds a single item, so the shuffle leaves it unchanged.
      Collections.shuffle(items);
      
      MediaAdapter adapter = new MediaAdapter(this,items,1);
      
      showsList.setAdapter(adapter);
      
      adapter.clickListener = new UrlOpenListener(this,items,6);
    }
    if (titleView.getText().toString().equals("ALPHA"))
    {
      ArrayList<ListItem> items = new ArrayList<>();
      
      items.add(
          new ListItem("ΔΙΑΦΑΝΗ ΑΓΑΠΗ",
              "https://www.alphatv.gr/images/1280x555/files/00_ALPHA_PHOTOS/2024-2025/ELLHNIKES/DIAFANI/INNER/INNER-DIAFANI_POSTER_1.jpg",
              "https://www.alphatv.gr/show/diafani-agapi"));
      items.add(
          new ListItem("Η ΚΑΤΑΡΑ ΤΗΣ ΤΖΕΛΑΣ ΔΕΛΑΦΡΑΓΚΑ",
              "https://www.newsbeast.gr/files/1/2024/04/tzela1.jpg",
              "https://www.alphatv.gr/show/i-katara-tis-tzelas-delafraga"));
      items.add(
          new ListItem("ΜΗΝ ΑΡΧΙΖΕΙΣ ΤΗ ΜΟΥΡΜΟΥΡΑ",
              "https://i1.prth.gr/images/1168x656/_webp/files/2023-10-13/1.jpg",
              "https://www.alphatv.gr/show/min-arxizeis-ti-moyrmoyra"));
      items.add(
          new ListItem("Ο ΓΙΑΤΡΟΣ",
              "https://cdn.gosmd.gr/img/1920/max/82/2023/10/20/O-Giatros-D.Sigala-K.Markoylakhs-B.Troyfakoy.webp?t=4cH4k_wgdVnqeQ2iaq4gGQ",
              "https://www.alphatv.gr/show/o-giatros"));
      items.add(
          new ListItem("Ο ΠΑΡΑΔΕΙΣΟΣ ΤΩΝ ΚΥΡΙΩΝ",
              "https://cdn.gosmd.gr/img/1920/max/82/2023/09/14/0d9614d8-paradeisos.webp?t=qTRPn3TvzcX-mJBQj6FMXQ",
              "https://www.alphatv.gr/show/o-paradeisos-ton-kurion"));
      items.add(
          new ListItem("Ο ΤΙΜΩΡΟΣ",
              "https://www.alphatv.gr/images/1280x555/files/00_ALPHA_PHOTOS/2024-2025/ELLHNIKES/TIMOROS/INNER/SLIDER-TIMOROS_NEW.jpg",
              "https://www.alphatv.gr/show/o-timoros"));
      items.add(
          new ListItem("ΣΑΣΜΟΣ",
              "https://i1.prth.gr/images/963x541/files/2021-07-25/sasmos_trailer.jpg",
              "https://www.alphatv.gr/show/sasmos"));
      items.add(
          new ListItem("ΤΟ ΠΡΟΞΕΝΙΟ ΤΗΣ ΙΟΥΛΙΑΣ",
              "https://youfly.com/wp-content/uploads/2023/07/proksenio-ioulias-1.jpg",
              "https://www.alphatv.gr/show/to-proxenio-tis-ioulias"));
      
      Collections.shuffle(items);
      
      MediaAdapter adapter = new MediaAdapter(this,items,1);
      
      showsList.setAdapter(adapter);
      
      adapter.clickListener = new UrlOpenListener(this,items,7);
    }
    if (titleView.getText().toString().equals("ANT1"))
    {
      ArrayList<ListItem> items = new ArrayList<>();
      
      items.add(
          new ListItem("Η ΜΑΓΙΣΣΑ",
              "https://ant1media.azureedge.net/imgHandler/1920/34c32bcf-12d0-4ab8-8204" +
                  "-368016d17b59.jpg",
              "https://www.antenna.gr/magissa"));
      items.add(
          new ListItem("ΠΑΓΙΔΕΥΜΕΝΟΙ",
              "https://ant1media.azureedge.net/imgHandler/1920/0530d224-9b89-4fab-98c6" +
                  "-684cbc517e97.jpg",
              "https://www.antenna.gr/pagidevmenoi"));
      items.add(new ListItem("THE 2NIGHT SHOW",
          "https://ant1media.azureedge.net/imgHandler/1920/fd747fc9-f6d9-44f7-83d7" +
              "-0a30f8ffeba5.jpg",
          "https://www.antenna.gr/the2nightshow"));
      items.add(
          new ListItem("ROUK ZOUK",
              "https://ant1media.azureedge.net/imgHandler/1920/f0ea7698-4846-490e-acda" +
                  "-841ef4b9c4d8.jpg",
              "https://www.antenna.gr/roukzouk"));
      
      items.add(
          new ListItem("5Χ5",
              "https://ant1media.azureedge.net/imgHandler/1920/650f4240-14ba-48f0-b2ef" +
                  "-199587c10c3b.jpg",
              "https://www.antenna.gr/5x5"));
      items.add(
          new ListItem("ΠΟΙΟΣ ΘΕΛΕΙ ΝΑ ΓΙΝΕΙ ΕΚΑΤΟΜΜΥΡΙΟΥΧΟΣ;",
              "https://ant1media.azureedge.net/imgHandler/1920/38b4ef4a-6e2b-40ea-a592" +
                  "-44893828b2a2.jpg",
              
              "https://www.antenna.gr/ekatommyriouxos"));
      
      Collections.shuffle(items);
      
      MediaAdapter adapter = new MediaAdapter(this,items,1);
      
      showsList.setAdapter(adapter);
      
      adapter.clickListener = new UrlOpenListener(this,items,8);
    }
    if (titleView.getText().toString().equals("MAK TV"))
    {
      ArrayList<ListItem> items = new ArrayList<>();
      
      items.add(new ListItem("ΝΟΜΟΣ ΚΑΙ ΤΑΞΗ",
          "https://ant1media.azureedge.net/imgHandler/1920/e4ba0a26-7f58-406b-8156" + "-c9fa280c848a.jpg", "https://www.maktv.gr/eidikiomada"));
      items.add(
          new ListItem("ΝΤΑΝΤΑ ΑΜΕΣΟΥ ΔΡΑΣΕΩΣ",
              "https://ant1media.azureedge.net/imgHandler/1920/d0076b7e-df8f-41c7-8077" +
                  "-fe8ccf81d362.jpg",
              "https://www.maktv.gr/ntantaamesoudraseos"));
      items.add(
          new ListItem("BONES",
              "https://ant1media.azureedge.net/imgHandler/1920/6a0dc567-3cc7-4fca-b7f8" + "-f7459896cd3d.jpg",
              "https://www.maktv.gr/bones"));
      
      
      Collections.shuffle(items);
      
      MediaAdapter adapter = new MediaAdapter(this,items,1);
      
      showsList.setAdapter(adapter);
      
      adapter.clickListener = new UrlOpenListener(this,items,0);
    }
    if (titleView.getText().toString().equals("MEGA"))
    {
      // megaShows returns a new list on each call, so shuffling it here does not reorder the list
      // any other caller gets.
      ArrayList<ListItem> items = megaShows();
      
      Collections.shuffle(items);
      
      MediaAdapter adapter = new MediaAdapter(this,items,1);
      
      showsList.setAdapter(adapter);
      
      adapter.clickListener = new UrlOpenListener(this,items,1);
    }
    if (titleView.getText().toString().equals("OPEN"))
    {
      ArrayList<ListItem> items = new ArrayList<>();
      
      items.add(new ListItem("ΕΡΩΤΑΣ ΦΥΓΑΣ",
          "https://opentv-static.siliconweb.com/imgHandler/1920/0a558f6c-6d7f-4b74" +
              "-a092-dffc955f0881.jpg",
          "https://www.tvopen.gr/erotasfygas"));
      items.add(
          new ListItem("ΣΑΝ ΨΕΜΑ",
              "https://opentv-static.siliconweb.com/imgHandler/1920/37240326-3992-46a0" +
                  "-a2bd-3337cce1d58e.jpg",
              "https://www.tvopen.gr/sanpsema"));
      items.add(
          new ListItem("ΤΟ ΜΥΣΤΙΚΟ ΤΗΣ ΠΕΤΑΛΟΥΔΑΣ",
              "https://opentv-static.siliconweb.com/imgHandler/1920"
                  + "/9b9e47fe-5997-4fbc-aee1-0ee43de9118e.jpg",
              "https://www.tvopen.gr/tomystikothspetaloydas"));
      Collections.shuffle(items);
      
      MediaAdapter adapter = new MediaAdapter(this,items,1);
      
      showsList.setAdapter(adapter);
      
      adapter.clickListener = new UrlOpenListener(this,items,2);
    }
    if (titleView.getText().toString().equals("SKAI"))
    {
      ArrayList<ListItem> items = new ArrayList<>();
      
      items.add(
          new ListItem("ΟΙ ΠΑΝΘΕΟΙ",
              "https://media.skaitv.gr/images/1280/0/files/1/TV%20%20Photo" + "%20archive/tv_photos_980_400/seires/pantheoir-landscape-new.jpg",
              "https://www.skaitv.gr/show/seires/oi-pantheoi/sezon-2023-2024"));
      items.add(new ListItem("BAHAR",
          "https://media.skaitv.gr/images/1280/0/files/bahar/logos/bl_landscape.jpg",
          "https://www.skai.gr/tv/show/seires/bahar-kainourgia-archi/sezon-2023-2024"));
      items.add(new ListItem("MY MAN CAN",
          "https://media.skaitv.gr/images/1280/0/files/my_man_can/logos/fanis_landscape.jpg",
          "https://www.skai.gr/tv/show/psuchagogia/my-man-can-2/sezon-2023-2024"));
      items.add(new ListItem("SURVIVOR",
          "https://media.skaitv.gr/images/1280/0/files/survivor/logos/lianos_land.jpg",
          "https://www.skai.gr/tv/show/psuchagogia/survivor/sezon-2024-2025"));
      items.add(new ListItem("TEMPTING FORTUNE",
          "https://media.skaitv.gr/images/1280/0/files/tempting_fortune/logos/tempting_landscape.jpg",
          "https://www.skai.gr/tv/show/psuchagogia/tempting-fortune/sezon-2024-2025"));
      
      Collections.shuffle(items);
      
      MediaAdapter adapter = new MediaAdapter(this,items,1);
      
      showsList.setAdapter(adapter);
      
      adapter.clickListener = new UrlOpenListener(this,items,3);
    }
    if (titleView.getText().toString().equals("STAR"))
    {
      ArrayList<ListItem> items = new ArrayList<>();
      
      items.add(new ListItem("ΣΤΑ ΣΥΝΟΡΑ",
          "https://www.star.gr/tv/images/1903x650/jpg/files/seires/sta_sunora/final/sta_synora" +
              "-1903x650a.jpg", "https://www.star.gr/tv/seires/sta-sunora"));
      
      
      items.add(new ListItem("IQ 160",
          "https://www.star.gr/tv/images/1920x850/jpg/files/seires/iq_160/iq160-1920x850-carousel" +
              ".jpg", "https://www.star.gr/tv/seires/iq-160"));
      items.add(new ListItem("ΤΡΟΧΟΣ ΤΗΣ ΤΥΧΗΣ",
          "https://www.star.gr/tv/images/1920x850/jpg/files/ttt_2024-25/semifinal/ttt_2024-25" +
              "-1920x850-carouselb-semifinal.jpg", "https://www.star.gr/tv/psychagogia/trohos" +
          "-tis-tuhis"));
      items.add(new ListItem("ΦΑΡΜΑ", "https://www.star.gr/tv/images/1920x1080/jpeg/files/farma" +
          "/2024/temp/farma-2024-25-1920x1080-koutsopoulos-temp.webp",
          "https://www.star.gr/tv/psychagogia/farma"));
      items.add(new ListItem("FIRST DATES",
          "https://www.star.gr/tv/images/1920x850/png/files/first_dates/2024/1st_look/" +
              "first_dates_2024-1920x850-carouselb.png", "https://www.star" +
          ".gr/tv/psychagogia/first-dates"));
      items.add(new ListItem("MASTERCHEF",
          "https://www.star.gr/tv/images/1920x850/jpg/files/mc8-2024/final/mc-1920x850_px.jpg",
          "https://www.star.gr/tv/psychagogia/masterchef"));
      
      
      Collections.shuffle(items);
      
      MediaAdapter adapter = new MediaAdapter(this,items,1);
      
      showsList.setAdapter(adapter);
      
      adapter.clickListener = new UrlOpenListener(this,items,4);
    }
    // These two titles only hide the header separator and build no show list, so showsList gets no
    // adapter for them.
    if (titleView.getText().toString().equals("ERT 3"))
    {
      separatorHeader.setVisibility(View.GONE);
    }
    if (titleView.getText().toString().equals("VOULI"))
    {
      separatorHeader.setVisibility(View.GONE);
    }
    
    // The first layout follows the orientation the activity is created in, since
    // onConfigurationChanged runs only on later changes. This landscape branch leaves
    // subtitleView, previousButton and landscapeControls as the layout declares. The portrait
    // branch likewise leaves infoPanel, headerLayout and the background as declared.
    if (getResources().getConfiguration().orientation ==
        Configuration.ORIENTATION_LANDSCAPE)
    {
      fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this,
          R.drawable.baseline_fullscreen_exit_24));
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
              View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
              View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
              View.SYSTEM_UI_FLAG_IMMERSIVE |
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      infoPanel.setVisibility(View.GONE);
      int newColor = getResources().getColor(R.color.black); // Get the color
      // from resources
      rootLayout.setBackgroundColor(newColor);
      headerLayout.setVisibility(View.GONE);
      videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT));
      scheduleLabel.setVisibility(View.VISIBLE);
    }
    else
    {
      subtitleView.setVisibility(View.GONE);
      previousButton.setVisibility(View.GONE);
      scheduleLabel.setVisibility(View.GONE);
      landscapeControls.setVisibility(View.GONE);
    }
    // The toggle gets its listener even on television, where the button is hidden.
    fullscreenButton.setOnClickListener(
        new PlayerClickListener(this,1));

    // This check runs after the orientation branch, so an empty epgUri also hides the schedule
    // label that landscape made visible.
    String epgUri = getIntent().getExtras().getString("epgUri");
    if (Objects.requireNonNull(epgUri).isEmpty())
    {
      epgButtonContainer.setVisibility(View.GONE);
      scheduleLabel.setVisibility(View.GONE);
      epgContainer.setVisibility(View.GONE);
    }
    
    // startPlayback below reads this. A missing "VideoUrl" extra gives null and leads to the
    // message-and-finish path.
    videoUrl = getIntent().getStringExtra("VideoUrl");
    
    // The ad task is scheduled only when the delay extra is non-empty and the device is not a
    // television. Long.parseLong throws NumberFormatException on text such as "5s", so the extra
    // must hold plain digits, like "3000" for three seconds.
    if (adRequestDelay != null && !adRequestDelay.isEmpty())
    {
      
      
      if (!isTelevision())
      {
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // AdDelayTask runs on the UI thread.
        delayHandler = new Handler();
          delayHandler.postDelayed(new AdDelayTask(this,9),
              Long.parseLong(adRequestDelay));
      }
      
    }
    // Playback is started before the background thread, so the player already exists when that
    // thread begins.
    startPlayback();
    
    // The task runs on a new plain thread started once per creation; nothing in this class stops
    // or joins it.
    new Thread(new BackgroundTask(this, 15)).start();
  }
  
  /**
   * Repeats the cleanup onPause does. The player field still points at the last player built,
   * whether or not it was already released.
   */
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    if (player != null)
    {
      player.release();
    }
    // delayHandler is created only off television, so this check and the null check guard the same
    // case.
    if (!isTelevision())
    {
      if (delayHandler != null)
      {
        delayHandler.removeCallbacksAndMessages(null);
      }
    }
  }
  
  /**
   * Releasing on every pause stops the stream whenever the activity leaves the foreground.
   * Removing all callbacks cancels a pending ad task, and nothing here posts it again, so the
   * delayed task runs at most once per creation.
   */
  @Override
  public final void onPause()
  {
    super.onPause();
    if (player != null)
    {
      player.release();
    }
    if (!isTelevision())
    {
      if (delayHandler != null)
      {
        delayHandler.removeCallbacksAndMessages(null);
      }
    }
  }
  
  /**
   * Builds a whole new player rather than restarting the released one, so any track choice made in
   * the dialog is lost. On first launch this follows onCreate's own startPlayback, so two players
   * are built and the first is released at once.
   */
  @Override
  public final void onResume()
  {
    super.onResume();
    if (videoUrl != null && !videoUrl.isEmpty())
    {
      startPlayback();
    }
    
  }
  
  
  /**
   * MEGA's show list. EmbedPlayer, which plays MEGA's web page, shows the same list.
   */
  public static ArrayList<ListItem> megaShows()
  {
    // Six items in fixed insertion order; the order the user sees comes from the caller's shuffle.
    ArrayList<ListItem> items = new ArrayList<>();
    
    items.add(
        new ListItem("ΕΧΩ ΠΑΙΔΙΑ",
            "https://www.megatv.com/wp-content/uploads/2024/07/%CE%95%CE%A7%CE%A9" +
                "-%CE%A0%CE%91%CE%99%CE%94%CE%99%CE%91-scaled.jpg",
            "https://www.megatv.com/ekpompes/1619195/exo-paidia"));
    items.add(
        new ListItem("Η ΓΗ ΤΗΣ ΕΛΙΑΣ",
            "https://www.megatv.com/wp-content/uploads/2023/09/IMAGE_-copy-2.jpg",
            "https://www.megatv.com/ekpompes/464758/i-gi-tis-elias"));
    items.add(
        new ListItem("ΤΑΜΠΟΥ",
            "https://www.megatv.com/wp-content/uploads/2024/07/IMAGE_%CE%A4%CE%91" +
                "%CE%9C%CE%A0%CE%9F%CE%A5-2.jpg",
            "https://www.megatv.com/ekpompes/1618499/tampou"));
    items.add(new ListItem("ΤΟ ΝΑΥΑΓΙΟ",
        "https://www.megatv.com/wp-content/uploads/2023/08/TO-NAYAGIO_IMAGE" + "-copy.jpg",
        "https://www.megatv.com/ekpompes/1110551/to-nayagio"));
    
    items.add(
        new ListItem("FAMAGUSTA",
            "https://www.megatv.com/wp-content/uploads/2023/07/FAMAGUSTA_IMAGE.jpg",
            "https://www.megatv.com/ekpompes/1135061/famagusta"));
    items.add(
        new ListItem("MAESTRO",
            "https://www.megatv.com/wp-content/uploads/2022/08/IMAGE_MAESTRO_2.jpg",
            "https://www.megatv.com/ekpompes/1622855/maestro"));
    return items;
  }
}
