// Stand-in for Play services' OnSuccessListener (obfuscated name).
package i2;

public interface e_2 {
    void e(Object result);
}
