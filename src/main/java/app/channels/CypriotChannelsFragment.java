/*
 * Builds the Cypriot channel grid from a fixed list of logo-and-title cards. It then reads the
 * shared AppConfig.channelJson text to set the inherited ad fields and to fill the title-to-link
 * map, and only afterwards attaches the adapter and click dispatcher. A null JSON string, or any
 * parse or lookup failure, leaves the grid with no adapter and shows a short error toast.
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

public class CypriotChannelsFragment extends ChannelListFragment
{
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.channel_grid, container, false);
        recyclerView = view.findViewById(R.id.grid_recycler_view);
        // Card order is the grid order, and each title is used as its JSON key exactly as written,
        // including case and spaces.
        ArrayList<CardData> mediaData = new ArrayList<CardData>();
        mediaData.add(new CardData(R.drawable.rik_1, "RIK 1"));
        mediaData.add(new CardData(R.drawable.rik_2, "RIK 2"));
        mediaData.add(new CardData(R.drawable.rik_hd, "RIK HD"));
        mediaData.add(new CardData(R.drawable.rik_sat, "RIK SAT"));
        mediaData.add(new CardData(2131231224, "VOULI CY"));
        mediaData.add(new CardData(R.drawable.alfasports, "ALFA SPORTS"));
        mediaData.add(new CardData(2131230846, "ALPHA CY"));
        mediaData.add(new CardData(R.drawable.ant1, "ANT1 CY"));
        mediaData.add(new CardData(R.drawable.city, "CITY"));
        mediaData.add(new CardData(R.drawable.faros, "FAROS 1"));
        mediaData.add(new CardData(R.drawable.faros, "FAROS 2"));
        mediaData.add(new CardData(R.drawable.groovy, "GROOVY"));
        mediaData.add(new CardData(R.drawable.omega, "OMEGA"));
        mediaData.add(new CardData(R.drawable.pluton, "PLUTON"));
        mediaData.add(new CardData(R.drawable.sigma, "SIGMA"));
        mediaData.add(new CardData(R.drawable.vergina, "VERGINA CY"));
        mediaData.add(new CardData(R.drawable.xplorecy, "XPLORE"));
        String json = AppConfig.channelJson;
        if (json != null)
        {
            try
            {
                JSONObject channels = new JSONObject(json);
                // Read before any link, so a missing ad key throws at once and skips the whole
                // grid setup.
                adRequestMs = channels.getString("KYPRIAKA AD MS");
                realAdId = resources().getString(2131951769);
                for (CardData data: mediaData)
                {
                    String title = data.title;
                    String streamUrl;
                    // The surrounding quotes stop a short title from matching inside a longer key:
                    // the text "ANT1" alone would not match "ANT1 CY". When the quoted title is
                    // absent the link is stored as null. Otherwise getString runs, and if the
                    // title is not a key it throws JSONException.
                    if (!json.contains("\"" + title + "\"")){streamUrl = null;}
                    else {streamUrl = channels.getString(title);}
                    channelLinks.put(title, streamUrl);
                }
                adapter = new MediaAdapter(context(), mediaData, 0);
                recyclerView.setAdapter(adapter);
                adapter.clickListener = new ActionDispatcher(this, 15, mediaData);
            }
            catch (JSONException e)
            {
                Toast.makeText(context(), "Σφάλμα κατά την ανάλυση δεδομένων.", Toast.LENGTH_SHORT).show();
            }
        }
        else {Toast.makeText(context(), "Αποτυχία φόρτωσης δεδομένων!", Toast.LENGTH_SHORT).show();}
        // The inflated view is returned even on failure, so the screen shows an empty grid instead
        // of crashing.
        return view;
    }
}
