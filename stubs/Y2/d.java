// Stand-in for Firebase's ComponentFactory (obfuscated name): e creates a component instance.
package Y2;

public interface d {
    Object e(F3.A_2 container);
}
