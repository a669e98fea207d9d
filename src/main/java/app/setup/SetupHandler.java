package app.setup;

import kotlin.jvm.functions.Function1;

/**
 * The set-up step's observer callback: a one-argument function that ObserverAdapter (kind 3)
 * hands each LiveData value to.
 */
public interface SetupHandler extends Function1<Object, Object> {
}
