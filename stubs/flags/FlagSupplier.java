// Stand-in for Play-services' flag value supplier.
package flags;

public interface FlagSupplier {
    Object getValue();
}
