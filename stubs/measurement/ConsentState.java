// Stand-in for Firebase Analytics' storage consent (ad/analytics storage) and the source that set it.
package measurement;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentState {
    private static final ConsentType[] TYPES = {ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE};
    public final EnumMap<ConsentType, ConsentValue> states;
    public final int source;

    public ConsentState(EnumMap<ConsentType, ConsentValue> states, int source) {
        this.states = states;
        this.source = source;
    }

    public ConsentState(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    // Lower sources take precedence.
    public static boolean canOverride(int proposed, int stored) {
        return proposed <= stored;
    }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        ConsentState state = new ConsentState(source);
        for (ConsentType type : TYPES) {
            state.states.put(type, ConsentValue.of(bundle.getString(type.key())));
        }
        return state;
    }

    public static ConsentState parse(String codes, int source) {
        ConsentState state = new ConsentState(source);
        for (int i = 0; i < TYPES.length && i < codes.length(); i++) {
            state.states.put(TYPES[i], ConsentValue.of(codes.charAt(i)));
        }
        return state;
    }

    public String serialize() {
        StringBuilder sb = new StringBuilder();
        for (ConsentType type : TYPES) {
            sb.append(states.getOrDefault(type, ConsentValue.UNINITIALIZED).code());
        }
        return sb.toString();
    }

    public boolean isGranted(ConsentType type) {
        return states.get(type) != ConsentValue.DENIED;
    }
}
