// Stand-in for a library's shared default-value sentinel.
package defaults;

public class Constants {
    public static final Object DEFAULT = new Object();
}
