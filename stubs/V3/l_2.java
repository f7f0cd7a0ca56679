// Stand-in for AndroidAsync's ThenFutureCallback (obfuscated name): b_4 maps a result to a future.
package V3;

public interface l_2 {
    j_2 b_4(Object result) throws Exception;
}
