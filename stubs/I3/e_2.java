// Stand-in for FirebaseRemoteConfigFetchThrottledException (obfuscated name).
package I3;

public final class e_2 extends Exception {
}
