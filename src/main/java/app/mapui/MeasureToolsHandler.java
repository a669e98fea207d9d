/*
 * Shared flow collector: when false arrives, it launches LocationSettingsCoroutine to turn off an
 * active measurement. A true value does nothing. emit never waits for the launched work.
 */
package app.mapui;

import async.CoroutineUtils;

import continuation.Continuation;

import flow.FlowCollector;

import app.playstore.util.PlayStoreHelpers;

import runtime.Unit;

public final class MeasureToolsHandler implements FlowCollector {
    public static final MeasureToolsHandler INSTANCE = new MeasureToolsHandler();

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        if (!((Boolean) obj).booleanValue()) {
            // Each false launches a separate coroutine; runs after the first find mode already 0
            // and do nothing.
            CoroutineUtils.launchCoroutine(3, PlayStoreHelpers.createDefaultScope(), null, new LocationSettingsCoroutine(2, null));
        }
        return Unit.INSTANCE;
    }
}
