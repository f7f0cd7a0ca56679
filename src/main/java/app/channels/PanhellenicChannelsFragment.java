/*
 * Builds the nationwide channel grid from twelve fixed cards, then reads AppConfig.channelJson to
 * set the ad fields and store one stream link per title. Afterwards it attaches a MediaAdapter and
 * an ActionDispatcher created with 12. A null JSON string, or any JSONException during the ad read
 * or a title lookup, leaves the grid with no adapter and shows a short toast.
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

public class PanhellenicChannelsFragment extends ChannelListFragment
{
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.channel_grid, container, false);
        recyclerView = view.findViewById(R.id.grid_recycler_view);
        ArrayList<CardData> mediaData = new ArrayList<CardData>();
        mediaData.add(new CardData(R.drawable.ert_1, "ERT 1"));
        mediaData.add(new CardData(R.drawable.ert_2, "ERT 2"));
        mediaData.add(new CardData(R.drawable.ert_3, "ERT 3"));
        mediaData.add(new CardData(R.drawable.ert_news, "ERT NEWS"));
        mediaData.add(new CardData(R.drawable.vouli, "VOULI"));
        mediaData.add(new CardData(R.drawable.alpha, "ALPHA"));
        // "ANT1" is kept distinct from the Cypriot "ANT1 CY" key, because the lookup matches the
        // whole quoted title.
        mediaData.add(new CardData(R.drawable.ant1, "ANT1"));
        mediaData.add(new CardData(R.drawable.mak, "MAK TV"));
        mediaData.add(new CardData(R.drawable.mega, "MEGA"));
        mediaData.add(new CardData(R.drawable.open, "OPEN"));
        mediaData.add(new CardData(R.drawable.skai, "SKAI"));
        mediaData.add(new CardData(R.drawable.star, "STAR"));
        String json = AppConfig.channelJson;
        if (json != null)
        {
            try
            {
                JSONObject channels = new JSONObject(json);
                // Read first; a missing key throws before any link is stored or any adapter is
                // set.
                adRequestMs = channels.getString("PANELLADIKA AD MS");
                realAdId = resources().getString(2131951875);
                for (CardData data: mediaData)
                {
                    String title = data.title;
                    String streamUrl;
                    // Example: "\"VOULI\"" does not match inside "\"VOULI CY\"", so this card is
                    // looked up by its own key only. An absent key gives a null link instead of an
                    // exception.
                    if (!json.contains("\"" + title + "\"")){streamUrl = null;}
                    else {streamUrl = channels.getString(title);}
                    channelLinks.put(title, streamUrl);
                }
                // Created only after the loop, so every title already has an entry in channelLinks
                // when the grid appears.
                adapter = new MediaAdapter(context(), mediaData, 0);
                recyclerView.setAdapter(adapter);
                adapter.clickListener = new ActionDispatcher(this, 12, mediaData);
            }
            catch (JSONException e)
            {
                Toast.makeText(context(), "Σφάλμα κατά την ανάλυση δεδομένων.", Toast.LENGTH_SHORT).show();
            }
        }
        else {Toast.makeText(context(), "Αποτυχία φόρτωσης δεδομένων!", Toast.LENGTH_SHORT).show();}
        return view;
    }
}
