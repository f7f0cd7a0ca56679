// Stand-in for AndroidAsync's callback source passed along with a future's result (obfuscated name).
package C0;

public class b_2 {
}
