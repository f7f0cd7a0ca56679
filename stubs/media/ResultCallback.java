// Stand-in for Data Transport's schedule callback; kind 1 is Transport.send's, which only logs failures.
package media;

import android.util.Log;

public class ResultCallback {
    public ResultCallback(int kind) {
    }

    public void onSchedule(Exception error) {
        if (error != null) Log.w("Transport", "Event not scheduled", error);
    }
}
