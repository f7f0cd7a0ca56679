// Stand-in for FirebaseRemoteConfigServerException (obfuscated name).
package I3;

public final class f_2 extends Exception {
    /**
     * Status and code are dropped here; the real exception keeps the HTTP status code.
     */
    public f_2(int status, String message, int code) {
        super(message);
    }
}
