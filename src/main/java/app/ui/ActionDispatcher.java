/*
 * Implements twelve callback interfaces in one final class, where the int kind chooses which
 * behavior runs inside several methods and primary and secondary hold that behavior's two inputs.
 * Tap handling opens channel cards: it checks connectivity, looks the card title up in the
 * fragment's link map, and either starts a player activity with the stream URL and ad extras or
 * shows a toast. Other methods pass task results on into futures, shared maps or fetch
 * bookkeeping. They also load events with their metadata from SQLite, build per-track info lists,
 * and wrap component creation in a trace section. Because the casts of primary and secondary
 * depend on kind, an instance built with a kind that does not match its payloads fails with
 * ClassCastException only when the callback runs.
 */
package app.ui;

import N2.P_2;

import P0.i0_2;
import P0.m0_2;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.net.Uri;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import app.channels.CardClickListener;
import app.channels.CardData;
import app.channels.ChannelJsonLoader;
import app.channels.CypriotChannelsFragment;
import app.channels.DiasporaChannelsFragment;
import app.channels.ItemClickListener;
import app.channels.KidsChannelsFragment;
import app.channels.ListItem;
import app.channels.MusicChannelsFragment;
import app.channels.OtherChannelsFragment;
import app.channels.PanhellenicChannelsFragment;
import app.channels.RegionalChannelsFragment;

import app.support.TypedHolder;

import com.lorvilia.live.ActivitySmartPlayer;
import com.lorvilia.live.EmbedPlayer;
import com.lorvilia.live.ExoPlayer1Panelladika;
import com.lorvilia.live.ExoPlayer23456;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Shared callback object; what each callback does depends on {@code kind}.
 */
public final class ActionDispatcher implements i2.c_2, i2.a_2, Y2.d, M0.b_2, L0.h_2, C1.l_2, ItemClickListener, CardClickListener, V3.i_2, y3.a_2, V3.k_2, z1.j_2 {
    /**
     * Selects the behavior in onItemClick, c, e, f, h and j; apply, b, d, invoke and u never read
     * it and run the same code for every value.
     */
    public final int kind;
    /**
     * First payload, whose runtime type depends on kind. Examples are a channel fragment for kinds
     * 12 to 17, the player activity for kind 21, and a future for kinds 19 and 20.
     */
    public final Object primary;
    /**
     * Second payload, also typed by kind. Examples are the card list for tap handling, a Date for
     * the fetch record, a charset name in b, and a second listener in d.
     */
    public final Object secondary;

    /**
     * Stores the three values as given with no checks; the argument order is primary, kind,
     * secondary, which differs from the field order.
     */
    public ActionDispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * pos indexes the list held in secondary, so a pos outside that list throws
     * IndexOutOfBoundsException from get before any intent or toast is made.
     */
    @Override
    public void onItemClick(int pos) {
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            // Kind 11 opens the clicked item's link with an ACTION_VIEW intent started from the
            // player activity. If no installed app handles that URI, startActivity throws
            // ActivityNotFoundException, which is not caught here.
            case 11: {

                ((EmbedPlayer) primary).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ArrayList<ListItem>) secondary).get(pos).link)));

                break;
            }
            // Kind 12 is the only tap path that can choose between two player activities and that
            // adds web and guide extras keyed by card position.
            case 12: {
                PanhellenicChannelsFragment panhellenicChannelsFragment = (PanhellenicChannelsFragment) primary;
                // An offline tap only shows the long toast, and no card or link data is read.
                if (panhellenicChannelsFragment.isOnline()) {
                    ArrayList<CardData> cards = (ArrayList<CardData>) secondary;
                    String channelName = cards.get(pos).title;
                    HashMap<String, String> linkHashMap = panhellenicChannelsFragment.channelLinks;
                    // A title with no entry, or an entry mapped to null, shows the short toast
                    // instead of starting a player.
                    if (linkHashMap.get(channelName) != null) {
                        Intent intent;
                        // For this one title the URL suffix decides the player: an HLS .m3u8 or
                        // DASH .mpd URL goes to ExoPlayer1Panelladika and any other URL to
                        // EmbedPlayer. Every other title always goes to ExoPlayer1Panelladika.
                        if (channelName.equals("MEGA")) {
                            String url = linkHashMap.get(channelName);
                            Objects.requireNonNull(url);
                            if (url.endsWith(".m3u8") || Objects.requireNonNull(linkHashMap.get(channelName)).endsWith(".mpd")) {
                                intent = new Intent(panhellenicChannelsFragment.getContext(), ExoPlayer1Panelladika.class);
                            } else {
                                intent = new Intent(panhellenicChannelsFragment.getContext(), EmbedPlayer.class);
                            }
                        } else {
                            intent = new Intent(panhellenicChannelsFragment.getContext(), ExoPlayer1Panelladika.class);
                        }
                        // Extras are looked up by the exact key string, spaces and case included,
                        // so these key names form the contract with the started activity. The same
                        // five keys are written in every card case of this method.
                        intent.putExtra("category", channelName);
                        intent.putExtra("image", cards.get(pos).imageRes);
                        intent.putExtra("VideoUrl", linkHashMap.get(channelName));
                        intent.putExtra("REQUEST AD MS", panhellenicChannelsFragment.adRequestMs);
                        intent.putExtra("REAL AD ID", panhellenicChannelsFragment.realAdId);
                        // WebUri and epgUri depend only on pos, not on the title. Positions 0 to
                        // 11 each get a fixed pair, and later positions keep both null, so
                        // reordering the card list changes which pair a channel receives. For
                        // example, pos 4 ends with the pair from the pos == 4 block, while pos 12
                        // sends two null extras.
                        String webUri = pos == 0 ? "https://www.ertflix.gr/" : null;
                        String epgImage = pos == 0 ? "ερτ1hd" : null;
                        // These if blocks are not chained with else, but at most one can match
                        // because each compares pos with a different constant.
                        if (pos == 1) {
                            webUri = "https://www.ertflix.gr/";
                            epgImage = "ερτ2hd";
                        }
                        if (pos == 2) {
                            webUri = "https://www.ertflix.gr/";
                            epgImage = "ερτ3hd";
                        }
                        if (pos == 3) {
                            webUri = "https://www.ertflix.gr/";
                            epgImage = "";
                        }
                        if (pos == 4) {
                            webUri = "https://www.hellenicparliament.gr/";
                            epgImage = "βουλη";
                        }
                        if (pos == 5) {
                            webUri = "https://www.alphatv.gr/";
                            epgImage = "alphahd";
                        }
                        if (pos == 6) {
                            webUri = "https://vod.antenna.gr/#/";
                            epgImage = "ant1hd";
                        }
                        if (pos == 7) {
                            webUri = "https://www.maktv.gr/";
                            epgImage = "μακεδονίαtvhd";
                        }
                        if (pos == 8) {
                            webUri = "https://www.megatv.com/";
                            epgImage = "megahd";
                        }
                        if (pos == 9) {
                            webUri = "https://www.tvopen.gr/";
                            epgImage = "openbeyondhd";
                        }
                        if (pos == 10) {
                            webUri = "https://www.skaitv.gr/";
                            epgImage = "σκαϊhd";
                        }
                        if (pos == 11) {
                            webUri = "https://www.star.gr/tv";
                            epgImage = "starhd";
                        }
                        // putExtra stores null values too, so for positions past 11 the receiver
                        // finds both keys present with null values.
                        intent.putExtra("WebUri", webUri);
                        intent.putExtra("epgUri", epgImage);
                        // overridePendingTransition only affects the transition requested just
                        // before it, so it has to follow startActivity.
                        panhellenicChannelsFragment.startActivity(intent);

                        // In television UI mode the custom enter and exit animations are skipped
                        // and the platform default transition is used.
                        if (((UiModeManager) panhellenicChannelsFragment.requireActivity().getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                            panhellenicChannelsFragment.requireActivity().overridePendingTransition(2130837545, 2130837541);
                        }
                    } else {
                        Toast.makeText(panhellenicChannelsFragment.getContext(), "Μη διαθέσιμο.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(panhellenicChannelsFragment.getContext(), "Συνδεθείτε στο διαδίκτυο!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Kind 13 follows the kind 12 checks, but it always starts ExoPlayer23456 and sends
            // only the five shared extras, with no WebUri or epgUri.
            case 13: {
                RegionalChannelsFragment regionalChannelsFragment = (RegionalChannelsFragment) primary;
                if (regionalChannelsFragment.isOnline()) {
                    ArrayList<CardData> cards = (ArrayList<CardData>) secondary;
                    String channelName = cards.get(pos).title;
                    HashMap<String, String> linkHashMap = regionalChannelsFragment.channelLinks;
                    if (linkHashMap.get(channelName) != null) {
                        // The player class here does not depend on the URL, so any non-null link
                        // for the title is handed to the same activity.
                        Intent intent = new Intent(regionalChannelsFragment.getContext(), ExoPlayer23456.class);
                        intent.putExtra("category", cards.get(pos).title);
                        intent.putExtra("image", cards.get(pos).imageRes);
                        intent.putExtra("VideoUrl", linkHashMap.get(channelName));
                        intent.putExtra("REQUEST AD MS", regionalChannelsFragment.adRequestMs);
                        intent.putExtra("REAL AD ID", regionalChannelsFragment.realAdId);
                        regionalChannelsFragment.startActivity(intent);

                        // The animation override uses the same resource ids and the same
                        // television check as the other card cases.
                        if (((UiModeManager) regionalChannelsFragment.requireActivity().getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                            regionalChannelsFragment.requireActivity().overridePendingTransition(2130837545, 2130837541);
                        }
                    } else {
                        Toast.makeText(regionalChannelsFragment.getContext(), "Μη διαθέσιμο.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(regionalChannelsFragment.getContext(), "Συνδεθείτε στο διαδίκτυο!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Kind 14 repeats the kind 13 steps but reads the link map and ad fields of the
            // diaspora fragment.
            case 14: {
                DiasporaChannelsFragment diasporaChannelsFragment = (DiasporaChannelsFragment) primary;
                if (diasporaChannelsFragment.isOnline()) {
                    ArrayList<CardData> cards = (ArrayList<CardData>) secondary;
                    String channelName = cards.get(pos).title;
                    HashMap<String, String> linkHashMap = diasporaChannelsFragment.channelLinks;
                    if (linkHashMap.get(channelName) != null) {
                        Intent intent = new Intent(diasporaChannelsFragment.getContext(), ExoPlayer23456.class);
                        intent.putExtra("category", cards.get(pos).title);
                        intent.putExtra("image", cards.get(pos).imageRes);
                        intent.putExtra("VideoUrl", linkHashMap.get(channelName));
                        intent.putExtra("REQUEST AD MS", diasporaChannelsFragment.adRequestMs);
                        intent.putExtra("REAL AD ID", diasporaChannelsFragment.realAdId);
                        diasporaChannelsFragment.startActivity(intent);

                        if (((UiModeManager) diasporaChannelsFragment.requireActivity().getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                            diasporaChannelsFragment.requireActivity().overridePendingTransition(2130837545, 2130837541);
                        }
                    } else {
                        Toast.makeText(diasporaChannelsFragment.getContext(), "Μη διαθέσιμο.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(diasporaChannelsFragment.getContext(), "Συνδεθείτε στο διαδίκτυο!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Kind 15 repeats the kind 13 steps using the Cypriot fragment's own link map and ad
            // fields.
            case 15: {
                CypriotChannelsFragment cypriotChannelsFragment = (CypriotChannelsFragment) primary;
                if (cypriotChannelsFragment.isOnline()) {
                    ArrayList<CardData> cards = (ArrayList<CardData>) secondary;
                    String channelName = cards.get(pos).title;
                    HashMap<String, String> linkHashMap = cypriotChannelsFragment.channelLinks;
                    if (linkHashMap.get(channelName) != null) {
                        Intent intent = new Intent(cypriotChannelsFragment.getContext(), ExoPlayer23456.class);
                        intent.putExtra("category", cards.get(pos).title);
                        intent.putExtra("image", cards.get(pos).imageRes);
                        intent.putExtra("VideoUrl", linkHashMap.get(channelName));
                        intent.putExtra("REQUEST AD MS", cypriotChannelsFragment.adRequestMs);
                        intent.putExtra("REAL AD ID", cypriotChannelsFragment.realAdId);
                        cypriotChannelsFragment.startActivity(intent);

                        if (((UiModeManager) cypriotChannelsFragment.requireActivity().getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                            cypriotChannelsFragment.requireActivity().overridePendingTransition(2130837545, 2130837541);
                        }
                    } else {
                        Toast.makeText(cypriotChannelsFragment.getContext(), "Μη διαθέσιμο.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(cypriotChannelsFragment.getContext(), "Συνδεθείτε στο διαδίκτυο!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Kind 16 repeats the kind 13 steps using the music fragment's link map and ad fields.
            case 16: {
                MusicChannelsFragment musicChannelsFragment = (MusicChannelsFragment) primary;
                if (musicChannelsFragment.isOnline()) {
                    ArrayList<CardData> cards = (ArrayList<CardData>) secondary;
                    String channelName = cards.get(pos).title;
                    HashMap<String, String> linkHashMap = musicChannelsFragment.channelLinks;
                    if (linkHashMap.get(channelName) != null) {
                        Intent intent = new Intent(musicChannelsFragment.getContext(), ExoPlayer23456.class);
                        intent.putExtra("category", cards.get(pos).title);
                        intent.putExtra("image", cards.get(pos).imageRes);
                        intent.putExtra("VideoUrl", linkHashMap.get(channelName));
                        intent.putExtra("REQUEST AD MS", musicChannelsFragment.adRequestMs);
                        intent.putExtra("REAL AD ID", musicChannelsFragment.realAdId);
                        musicChannelsFragment.startActivity(intent);

                        if (((UiModeManager) musicChannelsFragment.requireActivity().getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                            musicChannelsFragment.requireActivity().overridePendingTransition(2130837545, 2130837541);
                        }
                    } else {
                        Toast.makeText(musicChannelsFragment.getContext(), "Μη διαθέσιμο.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(musicChannelsFragment.getContext(), "Συνδεθείτε στο διαδίκτυο!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Kind 17 repeats the kind 13 steps using the kids fragment's link map and ad fields.
            case 17: {
                KidsChannelsFragment kidsChannelsFragment = (KidsChannelsFragment) primary;
                if (kidsChannelsFragment.isOnline()) {
                    ArrayList<CardData> cards = (ArrayList<CardData>) secondary;
                    String channelName = cards.get(pos).title;
                    HashMap<String, String> linkHashMap = kidsChannelsFragment.channelLinks;
                    if (linkHashMap.get(channelName) != null) {
                        Intent intent = new Intent(kidsChannelsFragment.getContext(), ExoPlayer23456.class);
                        intent.putExtra("category", cards.get(pos).title);
                        intent.putExtra("image", cards.get(pos).imageRes);
                        intent.putExtra("VideoUrl", linkHashMap.get(channelName));
                        intent.putExtra("REQUEST AD MS", kidsChannelsFragment.adRequestMs);
                        intent.putExtra("REAL AD ID", kidsChannelsFragment.realAdId);
                        kidsChannelsFragment.startActivity(intent);

                        if (((UiModeManager) kidsChannelsFragment.requireActivity().getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                            kidsChannelsFragment.requireActivity().overridePendingTransition(2130837545, 2130837541);
                        }
                    } else {
                        Toast.makeText(kidsChannelsFragment.getContext(), "Μη διαθέσιμο.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(kidsChannelsFragment.getContext(), "Συνδεθείτε στο διαδίκτυο!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 21: {
                ActivitySmartPlayer smartPlayer = (ActivitySmartPlayer) primary;
                // The card title is the stream's key in the channel JSON, which is read afresh on
                // every tap.
                smartPlayer.channelTitle = ((ArrayList<CardData>) secondary).get(pos).title;
                // readAddress runs first, and the static channelJsonUrl is read only after it
                // returns, so any value that readAddress stores there is the one used by get.
                ChannelJsonLoader.readAddress(smartPlayer);
                ChannelJsonLoader.get(ChannelJsonLoader.channelJsonUrl, new TypedHolder(smartPlayer, 27));
                break;
            }
            // Any other kind, including an unexpected one, treats primary as
            // OtherChannelsFragment, so a mismatched kind fails at this cast.
            default: {
                OtherChannelsFragment otherChannelsFragment = (OtherChannelsFragment) primary;
                if (otherChannelsFragment.isOnline()) {
                    ArrayList<CardData> cards = (ArrayList<CardData>) secondary;
                    String channelName = cards.get(pos).title;
                    HashMap<String, String> linkHashMap = otherChannelsFragment.channelLinks;
                    if (linkHashMap.get(channelName) != null) {
                        Intent intent = new Intent(otherChannelsFragment.getContext(), ExoPlayer23456.class);
                        intent.putExtra("category", cards.get(pos).title);
                        intent.putExtra("image", cards.get(pos).imageRes);
                        intent.putExtra("VideoUrl", linkHashMap.get(channelName));
                        intent.putExtra("REQUEST AD MS", otherChannelsFragment.adRequestMs);
                        intent.putExtra("REAL AD ID", otherChannelsFragment.realAdId);
                        otherChannelsFragment.startActivity(intent);

                        if (((UiModeManager) otherChannelsFragment.requireActivity().getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                            otherChannelsFragment.requireActivity().overridePendingTransition(2130837545, 2130837541);
                        }
                    } else {
                        Toast.makeText(otherChannelsFragment.getContext(), "Μη διαθέσιμο.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(otherChannelsFragment.getContext(), "Συνδεθείτε στο διαδίκτυο!", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * Kind 1 continuation. While holding the primary object's monitor, it removes the secondary
     * string key from that object's b map. It then returns the completed task unchanged, so the
     * next step in the chain sees the original result.
     */
    private Object removeKeyAfter(i2.o_2 completedWrite) {
        synchronized (((F3.k_2) this.primary)) {
            ((q.b_2) ((F3.k_2) this.primary).b).remove((String) this.secondary);
            return completedWrite;
        }
    }

    /**
     * Kind 4 continuation. On success it records status -1 and the time from the secondary Date.
     * On failure it calls g() for an I3.e_2 exception and f() for any other exception. A failed
     * task with a null exception changes nothing, and the task is always returned unchanged.
     */
    private Object recordFetchResult(i2.o_2 t) {
        J3.i_2 fetchHandler = (J3.i_2) this.primary;
        Date date = (Date) this.secondary;

        if (t.j()) {
            J3.l_2 metadata = fetchHandler.g;
            // Both values are written inside one editor and under the metadata.b lock, so other
            // code holding that lock sees the status and the time change together.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = t.g();
            if (exception != null) {

                // The exception type alone chooses which of the two metadata updates runs; the
                // task itself is not inspected again.
                if (exception instanceof I3.e_2) {
                    fetchHandler.g.g();
                } else {
                    fetchHandler.g.f();
                }
            }
        }

        return t;
    }

    /**
     * Loads up to config.b events for one transport context, first at the context's own priority
     * and then at each other priority in enum order until the limit is filled, and then attaches
     * stored metadata to each event. For example, with config.b = 10 and 4 events at the context's
     * priority, the next priority is queried with a limit of 6. If that query returns 6 events,
     * remaining becomes 0 and the loop stops.
     */
    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        L0.j_2 store = (L0.j_2) this.primary;
        // The first query uses this local limit, while the loop reads config.b again on each pass;
        // both read the same field.
        L0.a_2 config = store.u;
        int limit = config.b;
        E0.j_2 transportContext = (E0.j_2) this.secondary;
        ArrayList events = store.q(database, transportContext, limit);
        for (B0.d priority : B0.d.values()) {
            // The context's own priority was already queried above, so it is skipped here to avoid
            // loading its events a second time.
            if (priority != transportContext.c) {
                int remaining = config.b - events.size();
                if (remaining <= 0) {
                    break;
                }
                // Each extra query uses the context returned by b(priority) and asks only for the
                // count still missing.
                events.addAll(store.q(database, transportContext.b(priority), remaining));
            }
        }
        HashMap metadataById = new HashMap();
        // Builds an IN list from the loaded event ids. For example, ids 7, 9 and 12 give event_id
        // IN (7,9,12), because a comma is added only between ids and not after the last one.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((L0.b_2) events.get(index)).a);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // One query fetches the metadata rows for all loaded events at once, instead of running
        // one query per event.
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Ids are boxed as Long keys here and looked up with the same long ids below, so
                // the key types match. Each id's set is created on its first row, and later rows
                // for that id are added to it.
                Set set = (Set) metadataById.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    metadataById.put(eventId, set);
                }
                set.add(new L0.i_2(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            query.close();
        }
        // The list iterator replaces entries in place, so the order and count of events stay the
        // same. Events with no metadata rows are left exactly as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            L0.b_2 event = (L0.b_2) listIterator.next();
            if (metadataById.containsKey(event.a)) {
                // A matching event is rebuilt from a builder obtained from event.c, with every
                // metadata pair added before build. The new entry keeps the event's original id
                // and its b field.
                E0.h_2 builder = event.c.c();
                long eventId = event.a;
                for (L0.i_2 entry : (Set<L0.i_2>) metadataById.get(eventId)) {
                    builder.a(entry.a, entry.b);
                }
                listIterator.set(new L0.b_2(eventId, event.b, builder.b()));
            }
        }
        return events;
    }

    /**
     * Converts input using the charset named in secondary; a null name passes null to j, and no
     * default is chosen here. An unknown or malformed name makes Charset.forName throw before j is
     * called.
     */
    @Override
    public Object b(Object input) {
        String charsetName = (String) this.secondary;
        return ((T3.r_2) input).j(charsetName != null ? Charset.forName(charsetName) : null);
    }

    /**
     * Kind 6 deletes the given event ids, and any other kind reports a count for each entry of the
     * secondary map; both branches return null.
     */
    @Override
    public Object c() {
        switch (kind) {
            case 6: {
                L0.j_2 store = (L0.j_2) ((K0.j_2) this.primary).c;
                Iterable events = (Iterable) this.secondary;
                // An empty iterable skips the statement entirely, so a DELETE with an empty id
                // list is never built.
                if (events.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + L0.j_2.A(events);
                    store.a().compileStatement(str).execute();
                }
                return null;
            }
            default: {
                K0.j_2 uploader = (K0.j_2) this.primary;
                // Each map value is an Integer count widened to long, and each key is a String.
                // Every entry is reported with the same INVALID_PAYLOD reason, and a null value
                // would throw NullPointerException when it is unboxed.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    H0.c_2 reason = H0.c_2.INVALID_PAYLOD;
                    String str2 = (String) entry.getKey();
                    ((L0.j_2) uploader.i).y(count, reason, str2);
                }
                return null;
            }
        }
    }

    /**
     * Sends the same event to two listeners, primary first. If primary's d throws, secondary is
     * never called.
     */
    @Override
    public void d(y3.b_2 event) {
        ((y3.a_2) this.primary).d(event);
        ((y3.a_2) this.secondary).d(event);
    }

    /**
     * Kind 2 gets a Context from the instantiator and builds an H3.a_2 from the primary string and
     * the value secondary derives from that context. Every other kind delegates to secondary's f
     * inside a trace section named by primary.
     */
    @Override
    public Object e(F3.A_2 instantiator) {
        int kind = this.kind;
        String str;
        switch (kind) {
            case 2: {
                Context context = (Context) instantiator.a(Context.class);
                str = ((H3.d) this.secondary).a(context);
                return new H3.a_2((String) this.primary, str);
            }
            default: {
                str = (String) this.primary;
                Y2.a_2 component = (Y2.a_2) this.secondary;
                // The finally block ends the section even when creation throws, so beginSection
                // and endSection stay paired on the calling thread.
                try {
                    Trace.beginSection(str);
                    return component.f.e(instantiator);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }


    /**
     * Builds one info object per track of the group, in track order, and returns a list made from
     * the filled part of the array. Kind 24 also decides for each track whether it fits a pixel
     * limit computed from the size bounds in params.
     */
    @Override
    public P_2 f(int group, i1.I trackGroup, int[] formatSupport) {
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.kind) {
            case 24: {
                // secondary holds one support value per group, and this one is indexed by the
                // group number.
                int mixedSupport = ((int[]) secondary)[group];
                z1.f_2 params = (z1.f_2) primary;
                int maxWidth = params.z;
                int maxHeight;
                int maxPixels;
                // The limit is computed only when both maxWidth and maxHeight are bounded.
                // Otherwise maxPixels stays Integer.MAX_VALUE and every track counts as within it.
                if (maxWidth != Integer.MAX_VALUE && (maxHeight = params.A) != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < trackGroup.r; index++) {
                        P0.L_2 format = trackGroup.t[index];
                        int formatWidth = format.H;
                        // A format whose width or height is zero or negative is skipped and cannot
                        // set the limit.
                        if (formatWidth > 0) {
                            int formatHeight = format.I;
                            if (formatHeight > 0) {
                                int boundWidth;
                                int boundHeight;
                                // Swap the bounds when the orientation may change and differs from the format's
                                if (params.B && (formatWidth > formatHeight) != (maxWidth > maxHeight)) {
                                    // For example, bounds of 1280x720 with params.B set and a
                                    // portrait 720x1280 format give boundWidth 720 and boundHeight
                                    // 1280.
                                    boundHeight = maxWidth;
                                    boundWidth = maxHeight;
                                } else {
                                    boundWidth = maxWidth;
                                    boundHeight = maxHeight;
                                }
                                // Comparing cross products compares aspect ratios without
                                // dividing. When formatWidth * boundHeight >= formatHeight *
                                // boundWidth, the format is at least as wide relative to its
                                // height as the bounds, so the width bound is used in full and the
                                // height comes from C1.J_2.f. For example, 1920x1080 in 1280x720
                                // gives 1382400 on both sides, so the first branch is taken with x
                                // = 1280.
                                int scaledWidth = formatWidth * boundHeight;
                                int scaledHeight = formatHeight * boundWidth;
                                Point size;
                                if (scaledWidth >= scaledHeight) {
                                    size = new Point(boundWidth, C1.J_2.f(scaledHeight, formatWidth));
                                } else {
                                    size = new Point(C1.J_2.f(scaledWidth, formatHeight), boundHeight);
                                }
                                // The pixel count uses the format's own dimensions, not the fitted
                                // size.
                                int pixels = format.H * formatHeight;
                                // A format counts only if it reaches at least 98% of the fitted
                                // size on both axes, after truncation to int. For a fitted
                                // 1280x720 that means a width of at least 1254 and a height of at
                                // least 705. The smallest qualifying pixel count becomes
                                // maxPixels, and if no format qualifies, maxPixels stays
                                // Integer.MAX_VALUE.
                                if (format.H >= (int) (size.x * 0.98F) && formatHeight >= (int) (size.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                N2.r_2.b(4, "initialCapacity");
                Object[] items = new Object[4];
                int count = 0;
                for (int index = 0; index < trackGroup.r; index++) {
                    int pixelCount = trackGroup.t[index].b();
                    // When no limit was found, every track is within it. Otherwise the track's b()
                    // value must not be -1 and must not exceed maxPixels, so a track reporting -1
                    // counts as outside the limit.
                    boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    z1.l_2 info = new z1.l_2(group, trackGroup, index, params, formatSupport[index], mixedSupport, withinLimit);
                    // The array starts with room for 4 and is copied to the size given by N2.w_2.e
                    // only when the next item would not fit, for example on the fifth track.
                    if (items.length < count + 1) {
                        items = Arrays.copyOf(items, N2.w_2.e(items.length, count + 1));
                    }
                    items[count] = info;
                    count++;
                }
                // Only the first count slots hold items, which is why count is passed along with
                // the array.
                return N2.C_2.j(count, items);
            }
            // Other kinds skip the pixel check and give each info object primary as its parameters
            // and secondary as a String.
            default: {
                N2.A_2 empty = N2.C_2.s;
                N2.r_2.b(4, "initialCapacity");
                Object[] items = new Object[4];
                int count = 0;
                for (int index = 0; index < trackGroup.r; index++) {
                    z1.i_2 info = new z1.i_2(group, trackGroup, index, (z1.f_2) primary, formatSupport[index], (String) secondary);
                    if (items.length < count + 1) {
                        items = Arrays.copyOf(items, N2.w_2.e(items.length, count + 1));
                    }
                    items[count] = info;
                    count++;
                }
                return N2.C_2.j(count, items);
            }
        }
    }

    /**
     * Completes a future from an upstream outcome, where a null exception means success and obj
     * carries the value.
     */
    @Override
    public void h(Exception exception, Object obj, C0.b_2 source) {
        switch (this.kind) {
            // Kind 19 passes a failure straight through. On success it applies the transform's b_4
            // to obj, and the primary future is completed either with the exception thrown there
            // through n or with the returned future through m.
            case 19: {
                V3.l_2 transform = (V3.l_2) this.secondary;
                V3.j_2 future = (V3.j_2) this.primary;
                if (exception != null) {
                    future.n(exception, null, source);
                    return;
                }
                V3.j_2 result;
                try {
                    result = transform.b_4(obj);
                } catch (Exception transformException) {
                    future.n(transformException, null, source);
                    return;
                }
                future.m(result, source);
                return;
            }
            // Kind 20 does the reverse of kind 19. Success passes obj through unchanged, while a
            // failure is handed to handler.s and replaced by a new V3.j_2(null), so the chain
            // continues without the error unless the handler itself throws.
            case 20: {
                D1.p_2 handler = (D1.p_2) this.secondary;
                V3.j_2 future = (V3.j_2) this.primary;
                if (exception == null) {
                    // exception is null on this path, so n receives no error and the original obj.
                    future.n(exception, obj, source);
                    return;
                }
                V3.j_2 result;
                try {
                    ((V3.b_2) handler.s).a(exception);
                    result = new V3.j_2(null);
                } catch (Exception handlerException) {
                    future.n(handlerException, null, source);
                    return;
                }
                future.m(result, source);
                return;
            }
            // Default kind: on success the callback's inner future is notified first, and if that
            // throws, the new exception replaces the null one. The secondary future is then
            // completed with that failure together with obj. When upstream already failed, the
            // callback is skipped and the original exception is forwarded.
            default: {
                V3.e_2 callback = (V3.e_2) this.primary;
                if (exception == null) {
                    try {
                        callback.a.n(null, obj, null);
                    } catch (Exception callbackException) {
                        exception = callbackException;
                    }
                }
                ((V3.j_2) this.secondary).n(exception, obj, source);
                return;
            }
        }
    }

    /**
     * Calls the listener's k with primary's h field and secondary; kind is not read here.
     */
    @Override
    public void invoke(Object listener) {
        ((m0_2) listener).k(((i0_2) this.primary).h, (z1.r_2) this.secondary);
    }

    /**
     * Continuations that run after a task completes. Kinds 1 and 4 delegate to the helpers above,
     * kind 3 passes the task to primary's b with 0L and the secondary map, and any other kind
     * finishes a streaming connection attempt.
     */
    @Override
    public Object j(i2.o_2 t) {
        try {
            switch (this.kind) {
                case 1:
                    return removeKeyAfter(t);
                case 3: {
                    HashMap hashMap = (HashMap) ((Map) this.secondary);
                    return ((J3.i_2) this.primary).b(t, 0L, hashMap);
                }
                case 4:
                    return recordFetchResult(t);
                default: {
                    J3.n_2 client = (J3.n_2) this.primary;
                    i2.o_2 connectionTask = (i2.o_2) this.secondary;
                    HttpURLConnection httpURLConnection = null;
                    Integer responseCode = null;
                    try {
                        // A failed connection task is turned into an IOException that carries its
                        // exception. The catch below handles it like a network error, so the
                        // finally block still runs with responseCode null.
                        if (!connectionTask.j()) {
                            throw new IOException(connectionTask.g());
                        }
                        // i(true) is set before the response is read and is reset by i(false) in
                        // finally on every path, so it brackets the whole attempt.
                        client.i(true);
                        httpURLConnection = (HttpURLConnection) connectionTask.h();
                        int code = httpURLConnection.getResponseCode();
                        responseCode = code;
                        // Only status 200 sets c to 8, calls o.e and calls k(connection).e(); any
                        // other code goes straight to the finally block.
                        if (code == 200) {
                            synchronized (client) {
                                client.c = 8;
                            }
                            client.o.e(0, J3.l_2.f);
                            client.k(httpURLConnection).e();
                        }
                    } catch (IOException e13) {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e13);
                    } finally {
                        J3.n_2.b(httpURLConnection);
                        client.i(false);
                        // No response code counts as retryable, and otherwise J3.n_2.d decides.
                        // For example, an IOException before getResponseCode leaves responseCode
                        // null, so l is called with the current time and then h() runs.
                        boolean retryable = responseCode == null || J3.n_2.d(responseCode);
                        if (retryable) {
                            client.l(new Date(System.currentTimeMillis()));
                        }
                        // A code that is neither retryable nor 200 reports an error through g, and
                        // for 403 the message is read from the error stream instead of the
                        // formatted text. Every other outcome, including 200, calls h().
                        if (!retryable && responseCode.intValue() != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                            if (responseCode.intValue() == 403) {
                                message = J3.n_2.f(httpURLConnection.getErrorStream());
                            }
                            client.g(new I3.f_2(responseCode.intValue(), message, 0));
                        } else {
                            client.h();
                        }
                    }
                    return t5.b_2.x(null);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from the branches is rethrown unchanged through sneakyThrow, so a
            // checked exception such as IOException leaves j without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands the stored Intent to primary's a; the completed task passed in is not read.
     */
    @Override
    public void u(i2.o_2 m0) {
        ((F3.h_2) this.primary).a((Intent) this.secondary);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the original object is
        // thrown as it is. The RuntimeException return type only lets callers write throw in front
        // of the call.
        throw (T) thrown;
    }
}
