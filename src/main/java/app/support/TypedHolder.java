/*
 * Wraps one Object target together with an int type code, mostly fixed by the constructor that is
 * used, and implements many unrelated callback, builder and provider interfaces by casting target
 * to whatever each method needs. Most methods therefore work only on a holder built with the
 * matching target: a ContentInfo or its builder, SharedPreferences, Resources, a HashSet, a View,
 * an activity, a listener or a WebView provider factory. Resources holders build readable labels
 * for audio, video and other tracks, and other holders forward connection, load and web-message
 * events to their target. Only toString and onCompleted branch on the type code.
 */
package app.support;

import webkit.Features;
import webkit.ProviderFactory;
import webkit.ReplyProxy;
import webkit.ReplyProxyCreator;

import ui.UiCallback;
import ui.ViewTask;

import loader.LoadCallback;
import loader.LoadErrorAction;
import loader.Loadable;
import loader.LoaderSupport;

import media.CallbackBridge;
import media.DisplayHelper;
import media.EventDispatcher;
import media.ResultCallback;

import transport.DefaultTransportFactory;

import events.Encoding;
import events.Event;
import events.Priority;
import events.TransportFactory;


import content.ContentInfoBuilder;
import content.ContentInfoSource;
import content.ContentInfoWrapper;
import content.InsetsControllerImpl;

import format.TrackFormat;

import audio.AudioEventTask;
import audio.AudioRenderer;

import app.channels.StringCallback;
import config.AppConfig;
import app.pages.ChannelPagerAdapter;

import callbacks.CompletionCallback;

import client.ConnectionCallbacks;
import client.FailedListener;
import client.ProgressCallbacks;
import client.ServiceClient;

import common.CommonUtil;
import common.FlagListBuilder;
import common.MimeTypeUtil;
import common.Platform;

import compat.ContentInfoHelper;

import dash.DashSource;
import dash.TimeSyncCallback;

import files.ContextDirs;

import inject.ValueProvider;

import listeners.ConnectionListener;
import listeners.FailureListener;

import message.WebMessageData;

import proxy.BoundaryProxies;

import sessions.SessionEvent;

import status.ConnectionStatus;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvilia.live.ActivitySmartPlayer;
import com.lorvilia.live.MainActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class TypedHolder implements ProviderFactory, UiCallback, LoadCallback, DisplayHelper, ConnectionCallbacks, ProgressCallbacks, FailedListener, ContentInfoBuilder, ContentInfoSource, CompletionCallback, StringCallback, WebMessageListenerBoundaryInterface {
    public static volatile TypedHolder instance = null;
    // Το type καθορίζει τι είδους αντικείμενο κρατά το target
    public final int type;
    /**
     * Each interface method casts this to its own expected type, so calling a method on a holder
     * built for another purpose throws ClassCastException.
     */
    public Object target;


    /**
     * Sets only the type code and does not read the boolean; target stays null until the caller
     * assigns it, as onPostMessage does for port holders with code 2.
     */
    public TypedHolder(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Type 11 holder for a SharedPreferences file; the first time a marker file is created in the
     * no-backup directory, any preferences already present are cleared and the app is logged as
     * restored.
     */
    public TypedHolder(Context context) {
        type = 11;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupDir = ContextDirs.getNoBackupFilesDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // createNewFile returns false if the file appeared in the meantime, and in that case
        // nothing is cleared.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean isEmpty;
                    // Reads under this holder's monitor, the same lock that the synchronized
                    // clearPreferences takes.
                    synchronized (this) {
                        isEmpty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // Log level 3 is DEBUG, so a failure to create the marker is only logged when
                // debug logging is on for the tag; the preferences are left untouched.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Needs a type 24 holder, whose target is a FlagListBuilder; a selected index is added to it.
     */
    public void applySelection(int index, boolean selected) {
        FlagListBuilder selection = (FlagListBuilder) this.target;
        if (selected) {
            selection.add(index);
        } else {
            selection.getClass();
        }
    }

    /**
     * Type 21 either way: from API 30 the target is an InsetsControllerImpl that keeps the view,
     * and below that it is a nested holder with code 20 that holds the view itself.
     */
    public TypedHolder(View view) {
        int sdk = Build.VERSION.SDK_INT;
        this.type = 21;
        if (sdk >= 30) {
            InsetsControllerImpl controllerImpl = new InsetsControllerImpl(view, 20);
            this.target = controllerImpl;
            controllerImpl.view = view;
        } else {
            this.target = new TypedHolder(view, 20);
        }
    }

    /**
     * Type 17 holder; the builder made from the clip and flags is what setLinkUri, setFlags,
     * setExtras and build operate on.
     */
    public TypedHolder(ClipData clipData, int flags) {
        this.type = 17;
        this.target = ContentInfoHelper.createBuilder(clipData, flags);
    }

    /**
     * Same type 21 as the View constructor, but the controller is supplied directly and the
     * controller's view field is left unset.
     */
    public TypedHolder(WindowInsetsController windowInsetsController) {
        this.type = 21;
        InsetsControllerImpl controllerImpl = new InsetsControllerImpl(null, 20);
        this.target = controllerImpl;
        controllerImpl.controller = windowInsetsController;
    }

    public TypedHolder(Resources resources) {
        super();
        type = 4;
        // getClass() makes a null Resources throw NullPointerException here rather than later in a
        // label method.
        resources.getClass();
        target = resources;
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER"};
    }

    public TypedHolder(ContentInfo contentInfo) {
        this.type = 18;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    /**
     * Delegates to the target, so this holder must wrap a WebViewProviderFactoryBoundaryInterface.
     */
    @Override
    public String[] getProviderFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public String toString() {
        // Only type 18 holders, which wrap a ContentInfo, get a custom string; every other type
        // uses Object's default.
        switch (this.type) {
            case 18:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Handles the channel data for a holder wrapping MainActivity: the progress bar is hidden
     * first, then non-empty data builds the pager and tabs, while null or empty data shows the
     * no-connection dialog.
     */
    @Override
    public void onValue(String str) {
        MainActivity mainActivity = (MainActivity) this.target;
        mainActivity.progressBar.setVisibility(View.GONE);
        if (str != null && !str.isEmpty()) {
            mainActivity.overlayView.setVisibility(View.VISIBLE);
            // If the JSON has a "NEW APP URL" key, the activity stores it and launchNewApp runs;
            // invalid JSON or a missing key is swallowed, and setup continues in both cases.
            try {
                mainActivity.newAppUrl = new JSONObject(str).getString("NEW APP URL");
                MainActivity.launchNewApp(mainActivity);
            } catch (JSONException e) {
            }
            // The raw string is stored globally whether or not it parsed, before the adapter that
            // builds the pages is set.
            AppConfig.channelJson = str;
            ChannelPagerAdapter pagerAdapter = new ChannelPagerAdapter(mainActivity.getSupportFragmentManager(), mainActivity.getLifecycle());
            mainActivity.viewPager.setAdapter(pagerAdapter);
            // Keeps up to five pages on each side of the current one alive offscreen.
            mainActivity.viewPager.setOffscreenPageLimit(5);
            // --- Ρύθμιση του RecyclerView μέσω reflection ---
            try {
                // Το εσωτερικό RecyclerView της ViewPager2
                Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
                // Reaches ViewPager2's private RecyclerView by reflection; any exception, such as
                // NoSuchFieldException, is swallowed and the default slop stays.
                recyclerViewField.setAccessible(true);
                RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(mainActivity.viewPager);

                // Πρόσβαση στο ακέραιο πεδίο 'mTouchSlop' του RecyclerView
                Field mRecyclerPoolField = RecyclerView.class.getDeclaredField("mTouchSlop");
                // Doubling the touch slop makes a drag travel twice as far before it counts as a
                // swipe, e.g. 16 px becomes 32 px.
                mRecyclerPoolField.setAccessible(true);
                // Διπλασιασμός της τιμής
                mRecyclerPoolField.set(recyclerView, (int) mRecyclerPoolField.get(recyclerView) * 2);
            } catch (Exception e) {
            }
            // --- Τέλος ρύθμισης RecyclerView ---
            if (mainActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the tabs are fixed and fill the width; in portrait they scroll.
                mainActivity.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                mainActivity.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                mainActivity.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            // Tab titles come from a CallbackBridge with code 23 that wraps this holder.
            new TabLayoutMediator(mainActivity.tabLayout, mainActivity.viewPager, new CallbackBridge(this, 23)).attach();
            // Set only on the success path; the empty-data branch leaves it unchanged.
            mainActivity.menuEnabled = true;
        } else {
            mainActivity.showNoConnectionDialog(2131231048, "Απουσία Φόρτωσης Δεδομένων");
        }
    }

    /**
     * Needs a holder wrapping a View; a null target returns at once.
     */
    public void focusView() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View findFocus;
        // A view in edit mode or acting as a text editor takes focus itself; otherwise the focused
        // view in its window hierarchy is used.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            findFocus = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            findFocus = view;
        }
        Object obj = findFocus;
        if (findFocus == null) {
            // With nothing focused, falls back to the root's view with id 16908290.
            obj = view.getRootView().findViewById(16908290);
        }
        // The task is posted only if the chosen view's window has focus; the ViewTask with code 11
        // then runs later on that view's UI thread.
        if (obj == null || !((View) obj).hasWindowFocus()) {
            return;
        }
        ((View) obj).post(new ViewTask((View) obj, 11));
    }

    /**
     * Needs a Resources holder; builds a language name plus role-flag labels, then falls back to
     * format.label, and finally to an empty string.
     */
    public String getTrackLanguageName(TrackFormat format) {
        String str;
        String language = format.language;
        boolean isEmpty = TextUtils.isEmpty(language);
        // An empty tag or "und" (undetermined) contributes no language part.
        if (!isEmpty && !"und".equals(language)) {
            int sdk = Platform.SDK_LEVEL;
            Locale locale;
            Locale displayLocale;
            // forLanguageTag parses full BCP 47 tags such as "pt-BR"; below API 21 the whole tag
            // is passed to Locale as a language.
            if (sdk >= 21) {
                locale = Locale.forLanguageTag(language);
            } else {
                locale = new Locale(language);
            }
            // The display-category locale is used where available, so names follow the user's
            // interface language.
            if (sdk >= 24) {
                displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                displayLocale = Locale.getDefault();
            }
            str = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(str)) {
                try {
                    // Upper-cases the first code point rather than the first char, so a surrogate
                    // pair stays whole; e.g. "anglais" becomes "Anglais". An index error keeps the
                    // name unchanged.
                    int offsetByCodePoints = str.offsetByCodePoints(0, 1);
                    String first = String.valueOf(str.substring(0, offsetByCodePoints).toUpperCase(displayLocale));
                    String rest = String.valueOf(str.substring(offsetByCodePoints));
                    if (rest.length() != 0) {
                        str = first.concat(rest);
                    } else {
                        str = new String(first);
                    }
                } catch (IndexOutOfBoundsException e) {
                }
            } else {
                str = "";
            }
        } else {
            str = "";
        }
        // Role-flag labels are joined after the language name; format.label is used only when both
        // are empty.
        String label = joinNonEmpty(str, getRoleFlagsLabel(format));
        if (TextUtils.isEmpty(label)) {
            label = "";
            String formatLabel = format.label;
            if (TextUtils.isEmpty(formatLabel)) {
                return label;
            }
            return formatLabel;
        }
        return label;
    }

    /**
     * Each role-flag bit that is set adds its string in a fixed order, joined through
     * joinNonEmpty.
     */
    public String getRoleFlagsLabel(TrackFormat format) {
        int roleFlags = format.roleFlags;
        Resources resources = (Resources) this.target;
        String string = (roleFlags & 2) != 0 ? resources.getString(2131951737) : "";
        if ((roleFlags & 4) != 0) {
            string = joinNonEmpty(string, resources.getString(2131951740));
        }
        if ((roleFlags & 8) != 0) {
            string = joinNonEmpty(string, resources.getString(2131951739));
        }
        // This test covers two bits at once (0x440 = 0x400 | 0x40), so either one adds the same
        // string; e.g. roleFlags 0x42 gives the 0x2 string joined with this one.
        return (roleFlags & 0x440) != 0 ? joinNonEmpty(string, resources.getString(2131951738)) : string;
    }

    /**
     * Synchronized on this holder, matching the read in the preferences constructor; commit()
     * writes synchronously.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * Needs a HashSet target; the lock covers only creating the read-only view, which is backed by
     * the set, so later additions show through it.
     */
    public Set getLibraries() {
        synchronized ((HashSet) this.target) {
            return Collections.unmodifiableSet((HashSet) this.target);
        }
    }

    /**
     * Needs a Resources holder; classifies the track as video (2), audio (1) or other, then joins
     * the parts that fit that kind.
     */
    public String getTrackLabel(TrackFormat format) {
        String string;
        int trackType = MimeTypeUtil.getTrackType(format.sampleMimeType);
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        // When the sample MIME type gives no type (-1), codecs decide next, with video checked
        // before audio; failing that, a known width or height means video and a known channel
        // count or sample rate means audio.
        if (trackType == -1) {
            String codecs = format.codecs;
            if (MimeTypeUtil.getVideoMimeType(codecs) == null) {
                if (MimeTypeUtil.getAudioMimeType(codecs) != null) {
                    trackType = 1;
                } else if (width != -1 || height != -1) {
                    trackType = 2;
                } else if (channelCount != -1 || format.sampleRate != -1) {
                    trackType = 1;
                } else {
                    trackType = -1;
                }
            } else {
                trackType = 2;
            }
        }
        Resources resources = (Resources) this.target;
        if (trackType == 2) {
            String roleFlagsLabel = getRoleFlagsLabel(format);
            // Unknown values (-1) give empty parts, which joinNonEmpty drops.
            String resolution = (width == -1 || height == -1) ? "" : resources.getString(2131951736, Integer.valueOf(width), Integer.valueOf(height));
            int bitrate = format.bitrate;
            // The bitrate is divided by 1,000,000 before formatting, e.g. 2500000 becomes 2.5f.
            String bitrateLabel = bitrate != -1 ? resources.getString(2131951734, Float.valueOf(bitrate / 1000000.0f)) : "";
            string = joinNonEmpty(roleFlagsLabel, resolution, bitrateLabel);
        } else if (trackType == 1) {
            String trackLanguageName = getTrackLanguageName(format);
            String channelLabel;
            // Counts 1, 2, 6 or 7, and 8 each get their own string, and other positive counts such
            // as 3 or 5 share one; zero, negative or unknown counts give none.
            if (channelCount != -1) {
                if (channelCount >= 1) {
                    if (channelCount == 1) {
                        channelLabel = resources.getString(2131951735);
                    } else if (channelCount == 2) {
                        channelLabel = resources.getString(2131951746);
                    } else if (channelCount != 6 && channelCount != 7) {
                        if (channelCount != 8) {
                            channelLabel = resources.getString(2131951747);
                        } else {
                            channelLabel = resources.getString(2131951749);
                        }
                    } else {
                        channelLabel = resources.getString(2131951748);
                    }
                } else {
                    channelLabel = "";
                }
            } else {
                channelLabel = "";
            }
            int bitrate = format.bitrate;
            String bitrateLabel = bitrate != -1 ? resources.getString(2131951734, Float.valueOf(bitrate / 1000000.0f)) : "";
            string = joinNonEmpty(trackLanguageName, channelLabel, bitrateLabel);
        } else {
            // Other kinds, including unknown, are labeled only by language and role flags.
            string = getTrackLanguageName(format);
        }
        // If every part was empty, a fixed fallback string is returned instead of an empty label.
        if (string.length() == 0) {
            return resources.getString(2131951750);
        }
        return string;
    }

    /**
     * Needs a Resources target; folds the non-empty parts left to right through a two-argument
     * string pattern, e.g. ("a", "", "b", "c") gives pattern(pattern("a", "b"), "c"). A null part
     * throws NullPointerException.
     */
    public String joinNonEmpty(String... parts) {
        String value = "";
        for (String part : parts) {
            if (part.length() > 0) {
                if (TextUtils.isEmpty(value)) {
                    value = part;
                } else {
                    value = ((Resources) this.target).getString(2131951733, value, part);
                }
            }
        }
        return value;
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Plain forwarding to a ConnectionListener target, as onConnected does.
        ConnectionListener callback = (ConnectionListener) this.target;
        callback.onConnectionSuspended(cause);
    }

    @Override
    public void onConnectionFailed(ConnectionStatus status) {
        FailureListener listener = (FailureListener) this.target;
        listener.onConnectionFailed(status);
    }

    @Override
    public void setLinkUri(Uri uri) {
        // The builder setters need a type 17 holder; ContentInfoHelper applies each value to the
        // wrapped builder.
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public ClipData getClip() {
        // The getters need a type 18 holder wrapping a built ContentInfo.
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Needs a ValueProvider target that yields a DefaultTransportFactory; the session is scheduled
     * as a JSON-encoded event at default priority on the named transport, and completion goes to
     * ResultCallback(1).
     */
    public void reportSession(SessionEvent session) {
        ValueProvider provider = (ValueProvider) this.target;
        TransportFactory factory = (TransportFactory) provider.get();
        Encoding encoding = new Encoding("json");
        CallbackBridge callback = new CallbackBridge(this, 12);
        ((DefaultTransportFactory) factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, callback).schedule(new Event(session, Priority.DEFAULT, null), new ResultCallback(1));
    }

    public void reportAudioSinkError(Exception exc) {
        // The warning is always logged; the event is posted only if the dispatcher has a handler,
        // and otherwise it goes no further.
        CommonUtil.logWarning("MediaCodecAudioRenderer", "Audio sink error", exc);
        EventDispatcher dispatcher = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, exc, 1));
        }
    }

    @Override
    public void onConnectionResult(ConnectionStatus status) {
        // Status code 0 means success and makes the ServiceClient target request service with its
        // scopes; any other code goes to the client's failed listener if one is set.
        int statusCode = status.statusCode;
        boolean success = statusCode == 0;
        ServiceClient client = (ServiceClient) this.target;
        if (success) {
            client.requestService(null, client.getScopes());
        } else {
            FailedListener listener = client.failedListener;
            if (listener != null) {
                listener.onConnectionFailed(status);
            }
        }
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedMs, long durationMs) {
        // Needs a TimeSyncCallback target; a null target ignores the event.
        TimeSyncCallback callback = (TimeSyncCallback) this.target;
        if (callback != null) {
            boolean isInitialized;
            // Reads the shared flag under CommonUtil.timeLock; if it is set, the callback resolves
            // the time, otherwise the failure is logged and the manifest is processed anyway.
            synchronized (CommonUtil.timeLock) {
                isInitialized = CommonUtil.timeInitialized;
            }
            if (isInitialized) {
                callback.onTimeResolved();
                return;
            }
            // The load itself succeeded, so this exception exists only for the warning; getClass()
            // makes a null source fail before logging.
            IOException cause = new IOException(new ConcurrentModificationException());
            DashSource source = callback.source;
            source.getClass();
            CommonUtil.logWarning("DashMediaSource", "Failed to resolve time offset.", cause);
            source.processManifest(true);
        }
    }

    @Override
    public void onCompleted(Exception exc, Object obj) {
        // Type 27 expects an ActivitySmartPlayer target; every other type expects a
        // StringCallback.
        switch (this.type) {
            case 27:
                String str = (String) obj;
                ActivitySmartPlayer activitySmartPlayer = (ActivitySmartPlayer) this.target;
                // On success the stream URL is the JSON value keyed by the channel title; bad JSON
                // or a missing key shows a short toast instead of starting playback, and an error
                // in exc does nothing.
                if (exc == null) {
                    try {
                        activitySmartPlayer.streamUrl = new JSONObject(str).getString(activitySmartPlayer.channelTitle);
                        activitySmartPlayer.startPlayback();
                    } catch (JSONException e) {
                        Toast.makeText(activitySmartPlayer, "Το κανάλι δεν είναι διαθέσιμο.", 0).show();
                    }
                }
                return;
            default:
                String result = (String) obj;
                StringCallback stringCallback = (StringCallback) this.target;
                // Errors, null and blank strings all reach the callback as null, so it gets either
                // non-blank text, passed untrimmed, or null.
                if (exc == null && result != null && !result.trim().isEmpty()) {
                    stringCallback.onValue(result);
                } else {
                    stringCallback.onValue(null);
                }
                return;
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Wraps the provider created by the factory target in a boundary proxy for the provider
        // interface.
        return (WebViewProviderBoundaryInterface) BoundaryProxies.create(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public void onConnected() {
        ((ConnectionListener) this.target).onConnected();
    }

    /**
     * Needs a target of the listener class cast below; every port is wrapped in a type 2 holder,
     * the payload becomes WebMessageData, and the listener is called only when the payload kind is
     * recognised.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler messagePayloadBoundaryInterface, Uri uri, boolean isMainFrame, InvocationHandler jsReplyProxyBoundaryInterface) {
        WebMessageData message;
        TypedHolder port;
        WebMessageBoundaryInterface wmbi = (WebMessageBoundaryInterface) BoundaryProxies.create(WebMessageBoundaryInterface.class, messagePayloadBoundaryInterface);
        InvocationHandler[] ports = wmbi.getPorts();
        TypedHolder[] portHolders = new TypedHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portBoundaryInterface = ports[i];
            port = new TypedHolder(2, false);
            WebMessagePortBoundaryInterface mbi = (WebMessagePortBoundaryInterface) BoundaryProxies.create(WebMessagePortBoundaryInterface.class, portBoundaryInterface);
            port.target = mbi;
            portHolders[i] = port;
        }
        // With payload support, kind 0 is read as a string and kind 1 as an array buffer, and any
        // other kind yields no message; without that support the legacy data string is used.
        if (Features.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface mpbi = (WebMessagePayloadBoundaryInterface) BoundaryProxies.create(WebMessagePayloadBoundaryInterface.class, BoundaryProxies.payloadOf(messagePayloadBoundaryInterface));
            int type = mpbi.getType();
            if (type != 0) {
                if (type != 1) {
                    message = null;
                } else {
                    message = new WebMessageData(mpbi.getAsArrayBuffer());
                }
            } else {
                message = new WebMessageData(mpbi.getAsString());
            }
        } else {
            message = new WebMessageData(wmbi.getData());
        }
        if (message != null) {
            JsReplyProxyBoundaryInterface jrpbi = (JsReplyProxyBoundaryInterface) BoundaryProxies.create(JsReplyProxyBoundaryInterface.class, jsReplyProxyBoundaryInterface);
            ReplyProxy peer = (ReplyProxy) jrpbi.getOrCreatePeer(new ReplyProxyCreator(jrpbi));
            ((com.unity3d.services.core.webview.a_2) this.target).a(webView, message, uri, isMainFrame, peer);
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public ContentInfoWrapper build() {
        ContentInfo.Builder builder = (ContentInfo.Builder) this.target;
        // The built ContentInfo goes into a new type 18 holder, so the result supports getClip,
        // getSource, getFlags and getWrapped.
        return new ContentInfoWrapper(new TypedHolder(builder.build()));
    }

    @Override
    public void unregister() {
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedMs, long durationMs, boolean released) {
    }

    /**
     * Code 5 gets a CopyOnWriteArrayList and 24 a FlagListBuilder; any other value becomes the
     * type with an empty HashSet as target, as getLibraries and describe expect.
     */
    public TypedHolder(int capacity) {
        switch (capacity) {
            case 5:
                this.type = 5;
                this.target = new CopyOnWriteArrayList();
                break;
            case 24:
                this.type = 24;
                this.target = new FlagListBuilder();
                break;
            default:
                this.type = capacity;
                this.target = new HashSet();
                break;
        }
    }

    /**
     * Stores any object under the given code, e.g. the nested view holder built with code 20.
     */
    public TypedHolder(Object listener, int capacity) {
        this.type = capacity;
        this.target = listener;
    }

    @Override
    public LoadErrorAction onLoadError(Loadable loadable, IOException iOException, int errorCount) {
        // Any load error is handled like an unsynced time in onLoadCompleted, and the loader is
        // told not to retry.
        TimeSyncCallback callback = (TimeSyncCallback) this.target;
        if (callback != null) {
            DashSource source = callback.source;
            source.getClass();
            CommonUtil.logWarning("DashMediaSource", "Failed to resolve time offset.", iOException);
            source.processManifest(true);
        }
        return LoaderSupport.NO_RETRY;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void register(CallbackBridge listener) {
        // Needs a WindowManager target; the listener gets the current default display at once.
        listener.onDisplayChanged(((WindowManager) this.target).getDefaultDisplay());
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }
}
