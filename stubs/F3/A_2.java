// Stand-in for Firebase's ComponentContainer (obfuscated name): a gets a dependency by type.
package F3;

public interface A_2 {
    Object a(Class<?> type);
}
