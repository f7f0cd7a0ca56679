/*
 * A two-argument operation that maps an accumulator and an element to the next accumulator, with
 * its behavior chosen by mode. The three static instances use modes 0, 1 and 2, each with arity 2.
 */
package app.coroutines;

import X4.r0_2;

public final class CombineOperation extends P4.j_2 implements O4.p_2 {
    public static final CombineOperation COUNT_CHILDREN;
    public static final CombineOperation FIND_PARENT;
    public static final CombineOperation FOLD_CONTEXT;
    public final int mode;

    static {
        COUNT_CHILDREN = new CombineOperation(2, 0);
        FIND_PARENT = new CombineOperation(2, 1);
        FOLD_CONTEXT = new CombineOperation(2, 2);
    }

    public CombineOperation(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        switch (mode) {
            case 0: {
                element = (G4.g) element;
                if (element instanceof r0_2) {
                    // A non-Integer accumulator counts as 1, so the first r0_2 turns it into 2 and
                    // the next into 3. An Integer 0 is replaced by the element itself, and
                    // elements other than r0_2 leave the accumulator as it is.
                    int childrenCount = acc instanceof Integer ? (Integer) acc : 1;
                    if (childrenCount == 0) {
                        acc = element;
                    } else {
                        acc = childrenCount + 1;
                    }
                }
                return acc;
            }
            case 1: {
                r0_2 result = (r0_2) acc;
                element = (G4.g) element;
                // Once a result is set, it is returned unchanged for every later element, so the
                // first r0_2 seen wins.
                if (result == null) {
                    if ((G4.g) element instanceof r0_2) {
                        result = (r0_2) element;
                    } else {
                        result = null;
                    }
                }
                return result;
            }
            default: {
                acc = (CompletionArrays) acc;
                element = (G4.g) element;
                return (CompletionArrays) acc;
            }
        }
    }
}
