// Stand-in for the back-press callback's enabled-state listener (obfuscated name); ExitHandler only
// holds a field of this type.
package callbacks;

public interface Callback {
}
