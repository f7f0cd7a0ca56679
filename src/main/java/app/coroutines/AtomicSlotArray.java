/*
 * Keeps objects in an AtomicReferenceArray behind a volatile field, which is replaced by a larger
 * copy when a write lands past its end. Each method reads the field once into a local, so one call
 * works on one array throughout.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A resizable array of atomic slots.
 * [set] grows the backing array when the index lies past its end.
 */
public final class AtomicSlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public AtomicSlotArray(int size) {
        array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        AtomicReferenceArray array = this.array;
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> a = array;
        // An index at or past the end reads as null instead of throwing.
        if (index < a.length()) {
            return a.get(index);
        } else {
            return null;
        }
    }

    public final void set(int index, e5.a_2 element) {
        AtomicReferenceArray<Object> a = array;
        int length = a.length();
        if (index < length) {
            a.set(index, element);
        } else {
            // The new length is twice the old one or index + 1, whichever is larger: length 4 and
            // index 5 give 8, and length 4 and index 20 give 21.
            AtomicReferenceArray newA = new AtomicReferenceArray(index + 1 < length * 2 ? length * 2 : index + 1);
            for (int i = 0; i < length; i++) {
                newA.set(i, a.get(i));
            }
            newA.set(index, element);
            array = newA;
        }
    }
}
