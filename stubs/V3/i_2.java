// Stand-in for AndroidAsync's FutureCallback (obfuscated name): h gets the exception or the result.
package V3;

public interface i_2 {
    void h(Exception e, Object result, C0.b_2 source);
}
