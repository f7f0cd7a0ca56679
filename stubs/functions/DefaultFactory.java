// Stand-in for Firebase Crashlytics' placeholder source (obfuscated lambda class).
package functions;

public class DefaultFactory {
    public DefaultFactory(int kind) {
    }
}
