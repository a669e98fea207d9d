package app.mapui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer that hands every value to a function (the LiveData observe lambda). MapViewModel
 * passes kind 4 for the bar-visibility sources; every kind calls the function.
 */
public final class FunctionObserver implements Observer<Object> {
    public final Function1 function;
    public final int kind;

    public FunctionObserver(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
