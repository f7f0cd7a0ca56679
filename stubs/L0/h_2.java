// Stand-in for the data transport event store's database function (obfuscated name).
package L0;

public interface h_2 {
    Object apply(Object database);
}
