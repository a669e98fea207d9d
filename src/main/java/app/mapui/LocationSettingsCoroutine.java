/*
 * Coroutine body that turns off an active measurement. When SummaryViewModel is enabled, it sets
 * mode 0, then distance 0, then calls the store's onMapReady. Once mode is 0, isEnabled is false,
 * so a second run does nothing. invoke always builds a fresh instance with arity 2 through create.
 * Because the setters use setValue, the body must run on the main thread.
 */
package app.mapui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.LambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LocationSettingsCoroutine extends LambdaImpl implements Function2 {
    public LocationSettingsCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // coroutines.LambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity passed to the constructor is not kept, so copies always use 2.
        return new LocationSettingsCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationSettingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (SummaryViewModel.isEnabled()) {
            // Mode is cleared first, so enabledLiveData turns false before the distance is reset
            // and the store is told.
            SummaryViewModel.setMode(0);
            SummaryViewModel.setDistance(0.0f);
            SummaryViewModel.store.onMapReady();
        }
        return Unit.INSTANCE;
    }
}
