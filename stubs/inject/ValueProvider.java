// Stand-in for a javax.inject-style Provider (Firebase components).
package inject;

public interface ValueProvider {
    Object get();
}
