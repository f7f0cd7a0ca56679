/*
 * Builds the music channel grid from a fixed card list, then reads AppConfig.channelJson to set
 * the ad fields and map every title to a stream link, or to null when its key is absent. The
 * adapter and an ActionDispatcher created with 16 are attached only when the whole block succeeds.
 * A null JSON string or any JSONException leaves the grid without an adapter and shows a short
 * toast.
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

public class MusicChannelsFragment extends ChannelListFragment
{
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.channel_grid, container, false);
        recyclerView = view.findViewById(R.id.grid_recycler_view);
        ArrayList<CardData> mediaData = new ArrayList<CardData>();
        // The first five cards share one image, so only their titles tell them apart in the grid
        // and in the link map.
        mediaData.add(new CardData(2131230859, "DEEP HOUSE"));
        mediaData.add(new CardData(2131230859, "GREEK"));
        // "GREEK 2" is a separate key from "GREEK". The quoted search for "\"GREEK\"" does not
        // match inside "\"GREEK 2\"", so each card gets its own link.
        mediaData.add(new CardData(2131230859, "GREEK 2"));
        mediaData.add(new CardData(2131230859, "RELAX"));
        mediaData.add(new CardData(2131230859, "RNB & HIP HOP"));
        mediaData.add(new CardData(R.drawable.choice, "CHOICE"));
        mediaData.add(new CardData(R.drawable.ert_mus, "ERT MUSIC"));
        mediaData.add(new CardData(R.drawable.mad_world, "MAD WORLD"));
        mediaData.add(new CardData(2131231221, "MAGIC TV"));
        mediaData.add(new CardData(R.drawable.messatida, "MESSATIDA"));
        mediaData.add(new CardData(R.drawable.messinia, "MESSINIA"));
        mediaData.add(new CardData(R.drawable.mgr, "MGR"));
        mediaData.add(new CardData(R.drawable.nrg, "NRG"));
        mediaData.add(new CardData(R.drawable.panik_tv, "PANIK TV"));
        mediaData.add(new CardData(R.drawable.real_music, "REAL MUSIC"));
        mediaData.add(new CardData(R.drawable.reload, "RELOAD PLAY"));
        mediaData.add(new CardData(R.drawable.zougla, "ZOUGLA"));
        String json = AppConfig.channelJson;
        if (json != null)
        {
            try
            {
                JSONObject channels = new JSONObject(json);
                // Must succeed before the loop runs, otherwise no channel links are stored.
                adRequestMs = channels.getString("MOUSIKA AD MS");
                realAdId = resources().getString(2131951809);
                for (CardData data: mediaData)
                {
                    String title = data.title;
                    String streamUrl;
                    // Example: for "RNB & HIP HOP" the search text is "\"RNB & HIP HOP\"". If it
                    // is absent the link is null. If it is present, getString must find it as a
                    // key or the try block ends.
                    if (!json.contains("\"" + title + "\"")){streamUrl = null;}
                    else {streamUrl = channels.getString(title);}
                    channelLinks.put(title, streamUrl);
                }
                adapter = new MediaAdapter(context(), mediaData, 0);
                recyclerView.setAdapter(adapter);
                // Set after setAdapter; the same card list is passed so that a tap's position
                // refers to the rendered entries.
                adapter.clickListener = new ActionDispatcher(this, 16, mediaData);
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
