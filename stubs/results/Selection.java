// Stand-in for Play-services' DynamiteModule selection result.
package results;

public class Selection {
    public int primary;
    public int secondary;
    public int outcome;

    public Selection(int kind) {
    }
}
