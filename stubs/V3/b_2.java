// Stand-in for AndroidAsync's FailCallback (obfuscated name).
package V3;

public interface b_2 {
    void a(Exception e) throws Exception;
}
