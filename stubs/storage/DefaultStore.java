// Stand-in for Firebase Crashlytics' placeholder event logger (used until analytics arrives).
package storage;

public class DefaultStore {
}
