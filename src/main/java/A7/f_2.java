/*
 * Steps an int from first toward last by step and yields each value; c says whether a value is
 * still due and goes false once last has been returned.
 */
package A7;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of an int progression: c tells whether a next value exists. */
public final class f_2 implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean c;

    public f_2(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // A range is empty when it starts past last in the step's direction: (1, 5, 2) starts
        // true, (5, 1, 1) starts false.
        this.c = step > 0 ? first <= last : first >= last;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public Integer next() {
        if (!c) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Stopping on equality means last must be first plus whole steps; (1, 5, 2) yields 1, 3,
        // 5, then clears c.
        if (value == last) {
            c = false;
        } else {
            next += step;
        }
        return value;
    }
}
