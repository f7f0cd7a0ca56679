// Stand-in for the data transport LogEventDropped.Reason (obfuscated name).
package H0;

public enum c_2 {
    /**
     * The only value, so its ordinal is 0; the real enum lists other reasons first.
     */
    INVALID_PAYLOD
}
