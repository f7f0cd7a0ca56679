// Stand-in for Guava's ImmutableList (obfuscated name).
package N2;

public abstract class A_2 extends java.util.AbstractList<Object> {
}
