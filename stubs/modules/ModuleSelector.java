// Stand-in for Play-services' DynamiteModule.VersionPolicy.
package modules;

import android.content.Context;
import results.Selection;

public interface ModuleSelector {
    Selection resolveAttr(Context context, String moduleId, ModuleVersions versions);
}
