// Stand-in for Play-services' DynamiteModule version source (local and remote module versions).
package modules;

import android.content.Context;

public interface ModuleVersions {
    int primaryVersion(Context context, String moduleId);

    int secondaryVersion(Context context, String moduleId, boolean forceStaging);
}
