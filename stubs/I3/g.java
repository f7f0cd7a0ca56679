// Stand-in for FirebaseRemoteConfigSettings and its builder (obfuscated name): a is the minimum fetch
// interval in seconds.
package I3;

public final class g {
    public long a;
}
