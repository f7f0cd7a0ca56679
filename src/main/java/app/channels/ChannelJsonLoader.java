package app.channels;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.support.TypedHolder;

import callbacks.CompletionCallback;

import com.lorvilia.live.ActivitySmartPlayer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the channel JSON. The address is the "channel_json_url" setting in AppPrefs, whose default
 * is ActivitySmartPlayer.playlistUrl; readAddress reads it and load starts the load.
 */
public final class ChannelJsonLoader {
    /**
     * Holds the built-in default until readAddress runs, so a stored setting only takes effect
     * once readAddress has run before load.
     */
    public static String channelJsonUrl = ActivitySmartPlayer.playlistUrl;

    public static void readAddress(Context context) {
        channelJsonUrl = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
                .getString("channel_json_url", ActivitySmartPlayer.playlistUrl);
    }

    /**
     * The listener gets the JSON text, or null when the load failed or the answer was empty.
     */
    public static void load(Context context, StringCallback listener) {
        get(channelJsonUrl, new TypedHolder(listener, 0));
    }

    /**
     * GETs url off the main thread and hands the body, or the exception, to callback on the main
     * thread.
     */
    public static void get(String url, CompletionCallback callback) {
        // Created on the calling thread but bound to the main looper, so callback always runs on
        // the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Any exception, such as a bad URL, a failed connection or an error status from
            // getInputStream, leaves body null.
            String body = null;
            Exception failure = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Reads to end of stream in 8 KB chunks; a body of zero bytes gives an empty
                    // string, not null.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                    // Decoded as UTF-8 whatever charset the response declares.
                    body = bytes.toString("UTF-8");
                } finally {
                    // In finally, so the connection is closed when reading fails too.
                    connection.disconnect();
                }
            } catch (Exception e) {
                failure = e;
            }
            // Copies that are effectively final, so the posted lambda can capture them.
            Exception exception = failure;
            String result = body;
            // Posted once per call, whether or not the load failed.
            mainHandler.post(() -> callback.onCompleted(exception, result));
        }).start();
    }
}
