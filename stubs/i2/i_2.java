// Stand-in for Play services' TaskExecutors (obfuscated name): a runs on the main thread.
package i2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
