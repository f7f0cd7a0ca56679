/*
 * Builds the regional channel grid from the longest fixed card list, then reads the shared
 * AppConfig.channelJson text to set the ad fields and to map each of the fifty titles to a stream
 * link. A title with no key in the JSON maps to null. The MediaAdapter and an ActionDispatcher
 * created with 13 are attached only when the whole block finishes without a JSONException. On a
 * null JSON string or any parse or lookup error, the view is returned with no adapter and a short
 * toast explains the failure.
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

public class RegionalChannelsFragment extends ChannelListFragment
{
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.channel_grid, container, false);
        recyclerView = view.findViewById(R.id.grid_recycler_view);
        // The list order is the grid order. Each title is used as its JSON key exactly as written,
        // so changing a title also changes which link it receives.
        ArrayList<CardData> mediaData = new ArrayList<CardData>();
        mediaData.add(new CardData(2131230911, "4E"));
        mediaData.add(new CardData(R.drawable.action24, "ACTION 24"));
        mediaData.add(new CardData(R.drawable.aeolos, "AEOLOS"));
        mediaData.add(new CardData(R.drawable.alert, "ALERT"));
        mediaData.add(new CardData(R.drawable.alfa, "ALFA"));
        // ART and ART TV are separate cards with separate keys. The quoted search for "\"ART\""
        // does not match inside "\"ART TV\"".
        mediaData.add(new CardData(R.drawable.art, "ART"));
        mediaData.add(new CardData(2131230852, "ART TV"));
        mediaData.add(new CardData(R.drawable.astra, "ASTRA"));
        mediaData.add(new CardData(R.drawable.attica, "ATTICA"));
        mediaData.add(new CardData(R.drawable.besttv, "BEST TV"));
        mediaData.add(new CardData(R.drawable.blue_sky, "BLUE SKY"));
        mediaData.add(new CardData(R.drawable.corfu_ch, "CORFU CHANNEL"));
        mediaData.add(new CardData(R.drawable.crete_tv, "CRETE TV"));
        mediaData.add(new CardData(R.drawable.delta, "DELTA"));
        mediaData.add(new CardData(R.drawable.diktyo, "DIKTYO"));
        mediaData.add(new CardData(R.drawable.etv, "E TV"));
        mediaData.add(new CardData(R.drawable.ed_tv, "ED TV"));
        mediaData.add(new CardData(R.drawable.egnatia, "EGNATIA"));
        mediaData.add(new CardData(R.drawable.ena_ch, "ENA CHANNEL"));
        mediaData.add(new CardData(R.drawable.epiloges, "EPILOGES"));
        mediaData.add(new CardData(R.drawable.epirus, "EPIRUS TV1"));
        mediaData.add(new CardData(R.drawable.eurotv, "EURO TV"));
        mediaData.add(new CardData(R.drawable.flashtv, "FLASH TV"));
        mediaData.add(new CardData(R.drawable.formedia_tv, "FORMEDIA TV"));
        mediaData.add(new CardData(R.drawable.gnomitv, "GNOMI TV"));
        mediaData.add(new CardData(R.drawable.high_tv, "HIGH TV"));
        mediaData.add(new CardData(R.drawable.ionian, "IONIAN"));
        mediaData.add(new CardData(R.drawable.irida, "IRIDA"));
        mediaData.add(new CardData(R.drawable.kontra, "KONTRA"));
        mediaData.add(new CardData(R.drawable.kriti1, "KRITI 1"));
        mediaData.add(new CardData(R.drawable.lepanto, "LEPANTO"));
        mediaData.add(new CardData(R.drawable.lychnos, "LYCHNOS"));
        mediaData.add(new CardData(R.drawable.mesogeios, "MESOGEIOS"));
        mediaData.add(new CardData(R.drawable.ne_a, "NEA TV"));
        mediaData.add(new CardData(R.drawable.one_ch, "ONE CHANNEL"));
        mediaData.add(new CardData(R.drawable.pella_, "PELLA TV"));
        mediaData.add(new CardData(R.drawable.plp, "PLP"));
        mediaData.add(new CardData(R.drawable.pro_news, "PRO NEWS"));
        mediaData.add(new CardData(R.drawable.samiaki, "SAMIAKI"));
        mediaData.add(new CardData(R.drawable.start, "START"));
        mediaData.add(new CardData(R.drawable.syros, "SYROS TV1"));
        mediaData.add(new CardData(R.drawable.tele_kriti, "TELE KRITI"));
        mediaData.add(new CardData(R.drawable.thessalia, "THESSALIA TV"));
        mediaData.add(new CardData(R.drawable.thrakinet, "THRAKINET"));
        mediaData.add(new CardData(R.drawable.top_ch, "TOP CHANNEL"));
        mediaData.add(new CardData(R.drawable.trt, "TRT"));
        mediaData.add(new CardData(R.drawable.tv100, "TV 100"));
        mediaData.add(new CardData(R.drawable.tv_creta, "TV CRETA"));
        mediaData.add(new CardData(R.drawable.kosmostv, "TV KOSMOS"));
        // VERGINA is distinct from the Cypriot "VERGINA CY" key for the same reason, even though
        // both use the same image.
        mediaData.add(new CardData(R.drawable.vergina, "VERGINA"));
        // Shared with every other channel fragment, so this text must already be loaded when the
        // view is created, or the load-failure toast appears.
        String json = AppConfig.channelJson;
        if (json != null)
        {
            try
            {
                JSONObject channels = new JSONObject(json);
                // Read before the loop; without this key no link is stored and no adapter is
                // attached.
                adRequestMs = channels.getString("PERIFEREIAKA AD MS");
                realAdId = resources().getString(2131951881);
                for (CardData data: mediaData)
                {
                    String title = data.title;
                    String streamUrl;
                    // Example: for "TV 100" the search text is "\"TV 100\"". If that text is
                    // absent the link is null. If it is present, getString must find it as a
                    // top-level key, or the JSONException ends the block partway through.
                    if (!json.contains("\"" + title + "\"")){streamUrl = null;}
                    else {streamUrl = channels.getString(title);}
                    channelLinks.put(title, streamUrl);
                }
                // Built only after every title has an entry in channelLinks.
                adapter = new MediaAdapter(context(), mediaData, 0);
                recyclerView.setAdapter(adapter);
                // Assigned after setAdapter; the dispatcher receives this fragment and the same
                // card list the adapter displays.
                adapter.clickListener = new ActionDispatcher(this, 13, mediaData);
            }
            catch (JSONException e)
            {
                // Links already stored for earlier titles, and the ad fields, stay set here even
                // though no adapter is attached.
                Toast.makeText(context(), "Σφάλμα κατά την ανάλυση δεδομένων.", Toast.LENGTH_SHORT).show();
            }
        }
        else {Toast.makeText(context(), "Αποτυχία φόρτωσης δεδομένων!", Toast.LENGTH_SHORT).show();}
        // Returned in every case, so a data failure shows an empty grid rather than no view.
        return view;
    }
}
