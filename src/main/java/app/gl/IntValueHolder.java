/*
 * Wraps an int in a ValueHolder by passing it to the superclass constructor.
 */
package app.gl;

import holders.ValueHolder;

public final class IntValueHolder extends ValueHolder {
    public IntValueHolder(int i) {
        super(i);
    }
}
