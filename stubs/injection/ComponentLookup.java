// Stand-in for Firebase's ComponentContainer: looks up a registered dependency by type.
package injection;

public interface ComponentLookup {
    <T> T get(Class<T> type);
}
