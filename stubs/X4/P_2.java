// Stand-in for kotlinx.coroutines' delayed task: a heap node ordered by due time that knows its heap and index.
package X4;

public class P_2 implements Comparable<P_2> {
    public final long nanoTime;
    public int s = -1;
    private Q_2 heap;

    public P_2(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    public final Q_2 a() {
        return heap;
    }

    public final void e(Q_2 heap) {
        this.heap = heap;
    }

    @Override
    public int compareTo(P_2 other) {
        return Long.compare(nanoTime, other.nanoTime);
    }
}
