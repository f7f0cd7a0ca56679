// Stand-in for Firebase Analytics' consent status, with its one-letter stored code.
package measurement;

public enum ConsentValue {
    UNINITIALIZED, GRANTED, DENIED;

    public char code() {
        return "-GD".charAt(ordinal());
    }

    public static ConsentValue of(char code) {
        int i = "-GD".indexOf(code);
        return i < 0 ? UNINITIALIZED : values()[i];
    }

    public static ConsentValue of(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }

    public static ConsentValue of(Boolean granted) {
        return granted == null ? UNINITIALIZED : granted ? GRANTED : DENIED;
    }
}
