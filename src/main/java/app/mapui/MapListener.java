package app.mapui;

import kotlin.jvm.functions.Function1;

/**
 * The map side's observer callback: a one-argument function that ObserverAdapter (kind 2) hands
 * each LiveData value to.
 */
public interface MapListener extends Function1<Object, Object> {
}
