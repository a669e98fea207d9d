/*
 * Represents a variable that tracks the rows it appears in, in a growable array without
 * duplicates. A value update or a row invalidation notifies each tracked row and then empties the
 * list. reset returns the object to a fresh state so it can be reused, and compareTo orders
 * variables by priority.
 */
package solver.linear;

import java.util.Arrays;

public final class LinearVariable implements Comparable {
    public float value;
    public int priority = -1;
    public final float[] matrix = new float[9];
    public final float[] scratch = new float[9];
    public boolean updated = false;
    public int rowIndex = -1;
    /**
     * Starts with 16 slots, and size counts how many are in use.
     */
    public LinearRow[] rows = new LinearRow[16];
    public int size = 0;
    public int usageCount = 0;
    public int kind;
    public int count = 0;
    public boolean used;

    public LinearVariable(int type) {
        this.kind = type;
    }

    /**
     * Duplicates are detected by identity, so adding the same row twice keeps one entry. When
     * full, the array doubles, for example from 16 to 32 slots.
     */
    public final void addRow(LinearRow row) {
        for (int i = 0; i < this.size; i++) {
            if (this.rows[i] == row) {
                return;
            }
        }
        if (this.size >= this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        this.rows[this.size] = row;
        this.size++;
    }

    /**
     * Removes only the first match and shifts later rows left to keep their order. A row that is
     * absent leaves the list unchanged.
     */
    public final void removeRow(LinearRow row) {
        int len = this.size;
        for (int i = 0; i < len; i++) {
            if (this.rows[i] == row) {
                while (i < len - 1) {
                    this.rows[i] = this.rows[i + 1];
                    i++;
                }
                this.size--;
                return;
            }
        }
    }

    /**
     * Also drops row references so that cleared rows can be collected. The kind becomes 5 and
     * scratch is zeroed, but matrix keeps its values.
     */
    public final void reset() {
        this.kind = 5;
        this.count = 0;
        this.priority = -1;
        this.rowIndex = -1;
        this.value = 0.0f;
        this.updated = false;
        int n = this.size;
        for (int i = 0; i < n; i++) {
            this.rows[i] = null;
        }
        this.size = 0;
        this.usageCount = 0;
        this.used = false;
        Arrays.fill(this.scratch, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        LinearVariable other = (LinearVariable) obj;
        // Sorts ascending by priority, so -1 comes before 0.
        return this.priority - other.priority;
    }

    /**
     * The row count is read before the loop, so any rows added during the callbacks are not
     * visited and are discarded when size is reset.
     */
    public final void updateValue(CountryNode system, float newValue) {
        this.value = newValue;
        this.updated = true;
        int len = this.size;
        this.rowIndex = -1;
        for (int i = 0; i < len; i++) {
            this.rows[i].updateFromVariable(system, this, false);
        }
        this.size = 0;
    }

    /**
     * Works like updateValue, but each row is updated from source, and value and updated are left
     * unchanged.
     */
    public final void invalidateRows(CountryNode system, LinearRow source) {
        int len = this.size;
        for (int i = 0; i < len; i++) {
            this.rows[i].updateFromRow(system, source, false);
        }
        this.size = 0;
    }

    @Override
    public final String toString() {
        return "" + this.priority;
    }
}
