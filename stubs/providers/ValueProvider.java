// Stand-in for javax.inject's Provider as used by Firebase.
package providers;

public interface ValueProvider {
    Object get();
}
