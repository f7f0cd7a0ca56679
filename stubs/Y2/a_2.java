// Stand-in for Firebase's Component (obfuscated name): f is its factory.
package Y2;

public final class a_2 {
    public final d f;

    public a_2(d f) {
        this.f = f;
    }
}
