/*
 * Builds the diaspora and international channel grid from a fixed list of logo-and-title cards,
 * then uses the shared AppConfig.channelJson text to set the ad fields and map each title to its
 * stream link. The adapter and ActionDispatcher are attached only after every title has been
 * looked up. If the JSON string is null, the grid gets no adapter and a load-failure toast is
 * shown. Any JSONException during the ad read or the lookups shows a parse-error toast instead.
 */
package app.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lorvilia.live.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;
import app.ui.ActionDispatcher;

public class DiasporaChannelsFragment extends ChannelListFragment
{
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.channel_grid, container, false);
        recyclerView = view.findViewById(R.id.grid_recycler_view);
        // Each title is a JSON key as written, so renaming a card here also requires a matching
        // key in the channel JSON, or its link becomes null.
        ArrayList<CardData> mediaData = new ArrayList<CardData>();
        mediaData.add(new CardData(R.drawable.ertnews_2, "ERT NEWS 2"));
        mediaData.add(new CardData(R.drawable.ertnews_3, "ERT NEWS 3"));
        mediaData.add(new CardData(R.drawable.ertsports1, "ERT SPORTS 1"));
        mediaData.add(new CardData(R.drawable.ertsports2, "ERT SPORTS 2"));
        mediaData.add(new CardData(R.drawable.ertsports3, "ERT SPORTS 3"));
        mediaData.add(new CardData(R.drawable.ertworld, "ERT WORLD"));
        mediaData.add(new CardData(R.drawable.argolida_sport, "ARGOLIDA SPORT"));
        // Both CINEMA TIME cards share one image but stay separate entries, because each title is
        // looked up and stored on its own.
        mediaData.add(new CardData(2131230872, "CINEMA TIME"));
        mediaData.add(new CardData(2131230872, "CINEMA TIME 2"));
        mediaData.add(new CardData(R.drawable.destination, "DESTINATION"));
        mediaData.add(new CardData(R.drawable.diavata_, "DIAVATA"));
        mediaData.add(new CardData(R.drawable.dipolotv, "DIPOLO TV"));
        mediaData.add(new CardData(R.drawable.dw, "DW"));
        mediaData.add(new CardData(R.drawable.ecclesia, "ECCLESIA"));
        mediaData.add(new CardData(R.drawable.ellasworld, "ELLAS WORLD"));
        mediaData.add(new CardData(R.drawable.euronews_gr, "EURONEWS GR"));
        mediaData.add(new CardData(2131230935, "EURONEWS UK"));
        mediaData.add(new CardData(R.drawable.extasy_tv, "EXTACY TV"));
        mediaData.add(new CardData(R.drawable.fashiontv, "FASHION"));
        mediaData.add(new CardData(R.drawable.filopoliss, "FILOPOLI"));
        mediaData.add(new CardData(R.drawable.galaxy, "GALAXY"));
        mediaData.add(new CardData(R.drawable.grdtv, "GRD"));
        mediaData.add(new CardData(2131231083, "GREEK TV LONDON"));
        mediaData.add(new CardData(R.drawable.hellenic, "HELLENIC TV"));
        mediaData.add(new CardData(R.drawable.ippodromies, "IPPODROMIES"));
        mediaData.add(new CardData(R.drawable.maron_tv, "MARON TV"));
        mediaData.add(new CardData(R.drawable.montreal_hellas, "MONTREAL"));
        mediaData.add(new CardData(R.drawable.nafftemporiki, "NAFTEMPORIKI"));
        mediaData.add(new CardData(R.drawable.netmax, "NETMAX"));
        mediaData.add(new CardData(R.drawable.netv, "NETV"));
        mediaData.add(new CardData(R.drawable.netv_europe, "NETV EUROPE"));
        mediaData.add(new CardData(R.drawable.notioi, "NOTIOI"));
        mediaData.add(new CardData(2131231203, "STAR INTERNATIONAL"));
        mediaData.add(new CardData(R.drawable.stentv, "STENT"));
        mediaData.add(new CardData(R.drawable.tv5, "TV5 EUROPE"));
        // VILLAGE WORLD reuses the ELLAS WORLD image; only the title decides which link it gets.
        mediaData.add(new CardData(R.drawable.ellasworld, "VILLAGE WORLD"));
        String json = AppConfig.channelJson;
        if (json != null)
        {
            try
            {
                JSONObject channels = new JSONObject(json);
                // Read first, so without this key no links are stored and no adapter is set.
                adRequestMs = channels.getString("DIAFORA AD MS");
                realAdId = resources().getString(2131951693);
                for (CardData data: mediaData)
                {
                    String title = data.title;
                    String streamUrl;
                    // Quote-delimited matching keeps related keys apart. Searching for "\"ERT NEWS
                    // 2\"" does not match a bare "ERT NEWS" key, and the reverse search does not
                    // match here either. A title missing from the text maps to null rather than
                    // throwing.
                    if (!json.contains("\"" + title + "\"")){streamUrl = null;}
                    else {streamUrl = channels.getString(title);}
                    channelLinks.put(title, streamUrl);
                }
                // Built after the loop so the adapter is only attached once every title has an
                // entry in channelLinks.
                adapter = new MediaAdapter(context(), mediaData, 0);
                recyclerView.setAdapter(adapter);
                // Set after setAdapter. This fragment, the number 14 and the same card list are
                // passed so that taps resolve against the exact list that was rendered.
                adapter.clickListener = new ActionDispatcher(this, 14, mediaData);
            }
            catch (JSONException e)
            {
                // A lookup failure lands here partway through the loop, so links stored for
                // earlier titles and the ad fields remain set while no adapter is attached.
                Toast.makeText(context(), "Σφάλμα κατά την ανάλυση δεδομένων.", Toast.LENGTH_SHORT).show();
            }
        }
        else {Toast.makeText(context(), "Αποτυχία φόρτωσης δεδομένων!", Toast.LENGTH_SHORT).show();}
        return view;
    }
}
