// Stand-in for a one-argument consumer callback.
package functional;

public interface ValueConsumer {
    void accept(Object value);
}
