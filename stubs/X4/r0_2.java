// Stand-in for kotlinx.coroutines' ThreadContextElement.
package X4;

public interface r0_2 extends G4.g {
}
