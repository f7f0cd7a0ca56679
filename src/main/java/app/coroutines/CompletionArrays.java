/*
 * Holds two arrays of the same given length: one of plain objects and one of r0_2 handlers.
 */
package app.coroutines;

import X4.r0_2;

public final class CompletionArrays {
    public final Object[] values;
    public final r0_2[] handlers;

    public CompletionArrays(int size, G4.i_2 context) {
        this.values = new Object[size];
        this.handlers = new r0_2[size];
    }
}
