// Stand-in for Firebase Messaging's RequestDeduplicator (obfuscated name): b holds in-flight requests.
package F3;

public final class k_2 {
    public final q.b_2<String, Object> b = new q.b_2<>();
}
