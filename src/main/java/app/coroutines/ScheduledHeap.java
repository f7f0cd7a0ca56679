/*
 * Keeps P_2 nodes in an array-backed binary min-heap ordered by compareTo, so index 0 holds the
 * smallest node. Each node stores its slot in s, and swap keeps s in step with the array. A node
 * is tied to this heap through e() on insert and untied on removal. The size lives in a volatile
 * field changed through an atomic updater. peek and remove lock on the heap; insert, removeAt,
 * siftUp and swap take no lock themselves.
 */
package app.coroutines;

import X4.P_2;
import X4.Q_2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ScheduledHeap {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER;
    private volatile int _size;
    public P_2[] heap;

    static {
        SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ScheduledHeap.class, "_size");
    }

    public final void insert(P_2 node) {
        node.e((Q_2) this);
        P_2[] heap = this.heap;
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        // The first insert allocates four slots, and a full array doubles in size, so the fifth
        // insert grows it from 4 to 8.
        if (heap == null) {
            heap = new P_2[4];
            this.heap = heap;
        } else if (sizeUpdater.get(this) >= heap.length) {
            Object[] grown = Arrays.copyOf(heap, sizeUpdater.get(this) * 2);
            P4.i_2.d("copyOf(this, newSize)", grown);
            heap = (P_2[]) grown;
            this.heap = heap;
        }
        // The node goes into the first free slot, at the old size. siftUp then moves it toward the
        // root while it is smaller than its parent.
        int i = sizeUpdater.get(this);
        sizeUpdater.set(this, i + 1);
        heap[i] = node;
        node.s = i;
        this.siftUp(i);
    }

    public final P_2 peek() {
        synchronized (this) {
            P_2[] heap = this.heap;
            // Returns null when the heap is empty, both before the first insert and after every
            // node is removed, since removeAt nulls each freed slot.
            return heap != null ? heap[0] : null;
        }
    }

    public final void remove(P_2 node) {
        synchronized (this) {
            if (node.a() == null) {
                return;
            }
            this.removeAt(node.s);
        }
    }

    public final P_2 removeAt(int index) {
        P_2[] heap = this.heap;
        P4.i_2.b(heap);
        AtomicIntegerFieldUpdater sizeUpdater = SIZE_UPDATER;
        // Shrinking the size first makes size point at the last slot. That node fills the hole at
        // index, then moves up if it is smaller than its parent, or down otherwise. For example,
        // with size 5, removeAt(1) swaps slots 1 and 4 and compares slot 1 with slot 0.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        reorder:
        if (index < sizeUpdater.get(this)) {
            this.swap(index, sizeUpdater.get(this));
            int parent = (index - 1) / 2;
            if (index > 0) {
                P_2 indexValue = heap[index];
                P4.i_2.b(indexValue);
                P_2 parentValue = heap[parent];
                P4.i_2.b(parentValue);
                if (indexValue.compareTo(parentValue) < 0) {
                    this.swap(index, parent);
                    this.siftUp(parent);
                    break reorder;
                }
            }
            while (true) {
                // The children of slot i sit at 2i+1 and 2i+2. The smaller child is picked, the
                // first one on ties. The loop stops when the node is no larger than that child or
                // has no child.
                int maxIndex = index * 2;
                int firstChild = maxIndex + 1;
                if (firstChild >= sizeUpdater.get(this)) {
                    break;
                }
                P_2[] heapVl = this.heap;
                P4.i_2.b(heapVl);
                maxIndex += 2;
                if (maxIndex < sizeUpdater.get(this)) {
                    P_2 child2V = heapVl[maxIndex];
                    P4.i_2.b(child2V);
                    P_2 child1V = heapVl[firstChild];
                    P4.i_2.b(child1V);
                    if (child2V.compareTo(child1V) >= 0) {
                        maxIndex = firstChild;
                    }
                } else {
                    maxIndex = firstChild;
                }
                P_2 indexSV = heapVl[index];
                P4.i_2.b(indexSV);
                P_2 nextVl = heapVl[maxIndex];
                P4.i_2.b(nextVl);
                if (indexSV.compareTo(nextVl) <= 0) {
                    break;
                }
                this.swap(index, maxIndex);
                index = maxIndex;
            }
        }
        // The removed node now sits at the old last slot. It is untied from the heap, its s is set
        // to -1 and the slot is nulled.
        P_2 result = heap[sizeUpdater.get(this)];
        P4.i_2.b(result);
        result.e((Q_2) null);
        result.s = -1;
        heap[sizeUpdater.get(this)] = null;
        return result;
    }

    public final void siftUp(int index) {
        P_2[] heap;
        while (index > 0) {
            heap = this.heap;
            P4.i_2.b(heap);
            int parent = (index - 1) / 2;
            Comparable i = (P_2) heap[parent];
            P4.i_2.b(i);
            Comparable j = (P_2) heap[index];
            P4.i_2.b(j);
            if (i.compareTo(j) <= 0) {
                break;
            }
            this.swap(index, parent);
            index = parent;
        }
    }

    public final void swap(int i, int j) {
        P_2[] tmpArray = this.heap;
        P4.i_2.b(tmpArray);
        P_2 aVal = tmpArray[j];
        P4.i_2.b(aVal);
        P_2 bVal = tmpArray[i];
        P4.i_2.b(bVal);
        tmpArray[i] = aVal;
        tmpArray[j] = bVal;
        aVal.s = i;
        bVal.s = j;
    }
}
