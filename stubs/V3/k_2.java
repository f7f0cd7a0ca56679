// Stand-in for AndroidAsync's value transform (obfuscated name).
package V3;

public interface k_2 {
    Object b(Object value);
}
