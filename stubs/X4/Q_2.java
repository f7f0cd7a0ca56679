// Stand-in for kotlinx.coroutines' delayed task queue: the heap a P_2 node links to.
package X4;

public class Q_2 extends app.coroutines.ScheduledHeap {
}
