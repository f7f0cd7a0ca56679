/*
 * Builds the radio grid from AppConfig.channelJson. It parses the JSON, reads the radio ad delay,
 * takes the ad id from resources, and turns each key of the "RADIO" object into a card with the
 * shared station drawable, recording that key's stream in channelLinks. An ActionDispatcher of
 * kind 18 gets the same card list the adapter shows, so a tapped card's title can be looked up in
 * channelLinks. A null JSON or a parse failure leaves the grid empty and shows a toast.
 */
package app.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lorvilia.live.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ActionDispatcher;
import config.AppConfig;

/**
 * Grid of the radio stations: the channel JSON's "RADIO" object maps each station title to its
 * stream, in the JSON's order. A tap goes through ActionDispatcher's default branch.
 */
public class OtherChannelsFragment extends ChannelListFragment
{
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.channel_grid, container, false);
        recyclerView = view.findViewById(R.id.grid_recycler_view);
        String json = AppConfig.channelJson;
        if (json != null)
        {
            try
            {
                JSONObject channels = new JSONObject(json);
                // getString throws when "RADIO AD MS" is missing, so the whole grid is skipped,
                // not just the delay.
                adRequestMs = channels.getString("RADIO AD MS");
                realAdId = resources().getString(R.string.radio_ad_id);
                JSONObject stations = channels.getJSONObject("RADIO");
                ArrayList<CardData> mediaData = new ArrayList<CardData>();
                for (Iterator<String> titles = stations.keys(); titles.hasNext(); )
                {
                    String title = titles.next();
                    mediaData.add(new CardData(R.drawable.radio_station, title));
                    // The card title is the map key, so the card and its stream stay paired by the
                    // same string.
                    channelLinks.put(title, stations.getString(title));
                }
                adapter = new MediaAdapter(context(), mediaData, 0);
                recyclerView.setAdapter(adapter);
                // The dispatcher shares mediaData with the adapter, so both see the same card
                // order.
                adapter.clickListener = new ActionDispatcher(this, 18, mediaData);
            }
            catch (JSONException e)
            {
                Toast.makeText(context(), "Σφάλμα κατά την ανάλυση δεδομένων.", Toast.LENGTH_SHORT).show();
            }
        }
        else {Toast.makeText(context(), "Αποτυχία φόρτωσης δεδομένων!", Toast.LENGTH_SHORT).show();}
        // The inflated view is returned even after a failure, so the page shows an empty grid
        // rather than nothing.
        return view;
    }
}
