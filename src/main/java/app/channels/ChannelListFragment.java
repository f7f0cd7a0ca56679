package app.channels;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Base of the channel grids. A subclass builds its view in createView and fills the stream link of
 * each card title, the ad delay and the ad id that ActionDispatcher puts into the player's intent.
 */
public abstract class ChannelListFragment extends Fragment {
    public RecyclerView recyclerView;
    public MediaAdapter adapter;
    public String adRequestMs;
    public String realAdId;
    /**
     * Card title to stream link; a title seen twice keeps the last link.
     */
    public final HashMap<String, String> channelLinks = new HashMap<>();

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Final, so subclasses build their view only through createView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    public final Context context() {
        return getContext();
    }

    public final Resources resources() {
        return getResources();
    }

    /**
     * The same check as MainActivity's: a validated internet network on API 23 and up, a connected
     * network below; no ConnectivityManager counts as offline.
     */
    public final boolean isOnline() {
        // requireContext throws when the fragment is not attached, so call this only while
        // attached.
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // getActiveNetwork and NetworkCapabilities need API 23; older releases fall back to
        // NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = cm.getActiveNetwork();
            NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
            // Both capabilities are needed: a network whose internet access is not verified counts
            // as offline. No active network gives null caps and false.
            return caps != null
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }
}
