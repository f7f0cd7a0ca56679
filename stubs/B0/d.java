// Stand-in for the data transport Priority (obfuscated name).
package B0;

public enum d {
    DEFAULT, VERY_LOW, HIGHEST
}
