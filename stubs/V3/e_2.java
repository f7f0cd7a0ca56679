// Stand-in for an AndroidAsync success callback holder (obfuscated name): a is its future.
package V3;

public final class e_2 {
    public final j_2 a;

    public e_2(j_2 a) {
        this.a = a;
    }
}
