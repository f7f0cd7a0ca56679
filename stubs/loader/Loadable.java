// Stand-in for ExoPlayer's Loader.Loadable (no members used).
package loader;

public interface Loadable {
}
