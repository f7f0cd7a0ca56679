// Stand-in for the data transport EventStoreConfig (obfuscated name): b is the most events loaded at once.
package L0;

public final class a_2 {
    public int b = 200;
}
