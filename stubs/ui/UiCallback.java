// Stand-in for AndroidX WindowInsetsControllerCompat's implementation base (no members used).
package ui;

public interface UiCallback {
}
