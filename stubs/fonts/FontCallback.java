// Stand-in for ResourcesCompat.FontCallback.
package fonts;

import android.graphics.Typeface;

/**
 * Unlike ResourcesCompat.FontCallback, this stub has no onFontRetrievalFailed callback.
 */
public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
