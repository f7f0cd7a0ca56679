// Stand-in for Firebase Analytics' logger: one channel per level, logged under tag "FA".
package measurement;

import android.text.TextUtils;
import android.util.Log;

public class MeasurementLog {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel trace = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            if (Log.isLoggable("FA", priority)) {
                Log.println(priority, "FA", args.length == 0 ? message : message + ": " + TextUtils.join(", ", args));
            }
        }
    }
}
