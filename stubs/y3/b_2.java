// Stand-in for an event passed to y3.a_2 listeners (obfuscated name).
package y3;

public class b_2 {
}
