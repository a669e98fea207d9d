/*
 * Ignores the Boolean it receives and calls the callback with the negation of the captured value;
 * built with true, it always passes false.
 */
package app.labels;

import g7.Unit;
import t7.Function1;

public final class InvertingCallback implements Function1 {
    public final Function1 callback;
    public final boolean value;

    public InvertingCallback(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.callback.invoke(Boolean.valueOf(!this.value));
        return Unit.a;
    }
}
