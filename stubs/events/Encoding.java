// Stand-in for Google Data Transport's payload encoding name.
package events;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
