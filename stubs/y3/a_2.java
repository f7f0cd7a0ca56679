// Stand-in for an event listener (obfuscated name): d receives an event.
package y3;

public interface a_2 {
    void d(b_2 event);
}
