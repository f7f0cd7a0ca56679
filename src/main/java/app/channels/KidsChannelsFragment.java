/*
 * Builds the children's channel grid from nine fixed cards, then reads AppConfig.channelJson to
 * set the ad fields and to store a stream link, or null, for each title. Afterwards it attaches a
 * MediaAdapter and an ActionDispatcher created with 17. A missing JSON string or any JSON error
 * leaves the grid empty and shows a short toast.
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

public class KidsChannelsFragment extends ChannelListFragment
{
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.channel_grid, container, false);
        recyclerView = view.findViewById(R.id.grid_recycler_view);
        // Titles double as JSON keys, so their spelling must match the channel JSON exactly.
        ArrayList<CardData> mediaData = new ArrayList<CardData>();
        mediaData.add(new CardData(R.drawable.afarin, "AFARIN"));
        mediaData.add(new CardData(R.drawable.animetv, "ANIME TV"));
        mediaData.add(new CardData(R.drawable.ert_kids, "ERT KIDS"));
        mediaData.add(new CardData(2131231115, "MONDO TV KIDS"));
        mediaData.add(new CardData(R.drawable.moonbug, "MOONBUG"));
        mediaData.add(new CardData(R.drawable.retro_, "RETRO"));
        mediaData.add(new CardData(R.drawable.smile_, "SMILE"));
        mediaData.add(new CardData(R.drawable.trt_cocuk, "TRT COCUK"));
        mediaData.add(new CardData(R.drawable.xabarin, "XABARIN"));
        String json = AppConfig.channelJson;
        if (json != null)
        {
            try
            {
                JSONObject channels = new JSONObject(json);
                // A missing "PAIDIKA AD MS" key throws here, before any link is stored.
                adRequestMs = channels.getString("PAIDIKA AD MS");
                realAdId = resources().getString(2131951874);
                for (CardData data: mediaData)
                {
                    String title = data.title;
                    String streamUrl;
                    // Example: the search text "\"TRT\"" would not match inside "\"TRT COCUK\"",
                    // so this card needs its own full key. An absent key gives a null link, and a
                    // key that is present but not a top-level name makes getString throw.
                    if (!json.contains("\"" + title + "\"")){streamUrl = null;}
                    else {streamUrl = channels.getString(title);}
                    channelLinks.put(title, streamUrl);
                }
                adapter = new MediaAdapter(context(), mediaData, 0);
                recyclerView.setAdapter(adapter);
                // Assigned after setAdapter; the dispatcher receives the same card list that backs
                // the adapter.
                adapter.clickListener = new ActionDispatcher(this, 17, mediaData);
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
