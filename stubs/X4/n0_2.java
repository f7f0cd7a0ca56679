// Stand-in for kotlinx.coroutines' NotCompleted marker.
package X4;

public interface n0_2 {
}
