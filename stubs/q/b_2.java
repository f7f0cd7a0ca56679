// Stand-in for androidx ArrayMap (obfuscated name).
package q;

/**
 * Iterates in HashMap order, not ArrayMap's ascending key-hash order.
 */
public class b_2<K, V> extends java.util.HashMap<K, V> {
}
