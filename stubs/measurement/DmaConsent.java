// Stand-in for Firebase Analytics' DMA consent (ad user data), stored as "source;code;dmaRegion;cps".
package measurement;

import android.os.Bundle;
import java.util.EnumMap;
import java.util.Map;

public class DmaConsent {
    public final EnumMap<ConsentType, ConsentValue> states;
    public final int source;
    public final String serialized;

    public DmaConsent(EnumMap<ConsentType, ConsentValue> states, int source, Boolean dmaRegion, String cpsDisplay) {
        this.states = states;
        this.source = source;
        serialized = source + ";" + states.getOrDefault(ConsentType.AD_USER_DATA, ConsentValue.UNINITIALIZED).code() + ";" + dmaRegion + ";" + cpsDisplay;
    }

    public DmaConsent(Boolean adUserData, int source, Boolean dmaRegion, String cpsDisplay) {
        this(userData(ConsentValue.of(adUserData)), source, dmaRegion, cpsDisplay);
    }

    private static EnumMap<ConsentType, ConsentValue> userData(ConsentValue value) {
        return new EnumMap<>(Map.of(ConsentType.AD_USER_DATA, value));
    }

    // Unparseable or missing settings read as source 100 with nothing set.
    public static DmaConsent parse(String stored) {
        String[] parts = String.valueOf(stored).split(";");
        int source = 100;
        try {
            source = Integer.parseInt(parts[0]);
        } catch (NumberFormatException ignored) {
        }
        ConsentValue value = parts.length > 1 && !parts[1].isEmpty() ? ConsentValue.of(parts[1].charAt(0)) : ConsentValue.UNINITIALIZED;
        return new DmaConsent(userData(value), source, null, null);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(userData(ConsentValue.of(bundle.getString(ConsentType.AD_USER_DATA.key()))), source, null, null);
    }

    public static Boolean personalizationFromBundle(Bundle bundle) {
        ConsentValue value = ConsentValue.of(bundle.getString("ad_personalization"));
        return value == ConsentValue.UNINITIALIZED ? null : value == ConsentValue.GRANTED;
    }
}
