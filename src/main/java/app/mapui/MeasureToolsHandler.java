/*
 * Shared flow collector: when false arrives, it launches LocationSettingsCoroutine to turn off an
 * active measurement. A true value does nothing. emit never waits for the launched work.
 */
package app.mapui;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.playstore.util.PlayStoreHelpers;

import kotlin.Unit;

public final class MeasureToolsHandler implements FlowCollector {
    public static final MeasureToolsHandler INSTANCE = new MeasureToolsHandler();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        if (!((Boolean) obj).booleanValue()) {
            // Each false launches a separate coroutine; runs after the first find mode already 0
            // and do nothing.
            N8.H_2.y(3, PlayStoreHelpers.createMainScope(), null, new LocationSettingsCoroutine(2, null));
        }
        return Unit.INSTANCE;
    }
}
