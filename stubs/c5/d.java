// Stand-in for kotlinx.coroutines' ConcurrentLinkedListNode: a list node that unlinks itself once removed.
package c5;

public abstract class d {
    private volatile d next;
    private volatile d prev;

    public d(d prev) {
        this.prev = prev;
    }

    public final d b() {
        return next;
    }

    public abstract boolean c();

    public final synchronized void d() {
        d n = next;
        if (n == null) return;
        d p = prev;
        while (p != null && p.c()) p = p.prev;
        while (n.c() && n.next != null) n = n.next;
        n.prev = p;
        if (p != null) p.next = n;
    }
}
