// Stand-in for Play services' OnCompleteListener (obfuscated name).
package i2;

public interface c_2 {
    void u(o_2 task);
}
