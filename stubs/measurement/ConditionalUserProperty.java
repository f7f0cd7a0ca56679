// Stand-in for Firebase Analytics' conditional user property parcel (null value = clear).
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class ConditionalUserProperty {
    public String appId;
    public String name;
    public final AtomicReference<Object> valueHolder = new AtomicReference<>();
}
