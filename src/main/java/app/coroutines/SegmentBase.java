package app.coroutines;

import X4.n0_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// The low 16 bits of cleanedAndPointers count cleaned slots, the higher bits
// count pointers to this segment. The segment counts as removed when the whole
// value equals maxSlots() (every slot cleaned, no pointer left) and b() is set.
public abstract class SegmentBase extends c5.d implements n0_2 {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    private volatile int cleanedAndPointers;
    public final long id;

    static {
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(SegmentBase.class, "cleanedAndPointers");
    }

    public SegmentBase(long j, SegmentBase segmentBase, int i) {
        super(segmentBase);
        this.id = j;
        // Starts with i pointers in the high bits and no cleaned slots; i = 2 gives 131072.
        this.cleanedAndPointers = i << 16;
    }

    @Override
    public final boolean c() {
        return cleanedAndPointersUpdater.get(this) == this.maxSlots() && this.b() != null;
    }

    public abstract void onSlotsCleaned(int index, G4.i_2 context);

    public abstract int maxSlots();

    // Drops one pointer and tells whether the segment now counts as removed.
    public final boolean decPointers() {
        // 65536 is 1 << 16, so this drops one pointer and leaves the cleaned count in the low bits
        // untouched.
        int updated = cleanedAndPointersUpdater.addAndGet(this, -65536);
        return updated == this.maxSlots() && this.b() != null;
    }

    // Counts one more cleaned slot; calls d() once every slot is cleaned and no pointer is left.
    public final void incPointers() {
        int updated = cleanedAndPointersUpdater.incrementAndGet(this);
        if (updated == this.maxSlots()) {
            this.d();
        }
    }

    public final boolean tryIncPointers() {
        while (true) {
            int value = cleanedAndPointersUpdater.get(this);
            // Refuses once the segment counts as removed, so a removed segment never gains a
            // pointer again.
            if (value == this.maxSlots() && this.b() != null) {
                return false;
            }
            int updated = value + 65536;
            // Retries when another thread changed the counter between the read and the
            // compare-and-set.
            if (cleanedAndPointersUpdater.compareAndSet(this, value, updated)) {
                return true;
            }
        }
    }
}
