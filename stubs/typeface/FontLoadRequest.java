// Stand-in for a pending font load and the callback waiting for it.
package typeface;

import fonts.FontCallback;

public class FontLoadRequest {
    public FontCallback callback;
}
