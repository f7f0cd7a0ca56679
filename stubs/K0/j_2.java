// Stand-in for the data transport Uploader (obfuscated name): c its event store, i its health-metrics store.
package K0;

public final class j_2 {
    public final L0.j_2 c;
    public final L0.j_2 i;

    public j_2(L0.j_2 store) {
        c = i = store;
    }
}
