// Stand-in for AndroidX ContextCompat's directory helpers.
package files;

import android.content.Context;
import java.io.File;

public final class ContextDirs {
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
