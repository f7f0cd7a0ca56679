// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (obfuscated name).
package H3;

import android.content.Context;

public interface d {
    String a(Context context);
}
