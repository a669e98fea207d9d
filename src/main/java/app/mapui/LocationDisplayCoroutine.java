/*
 * Coroutine body started by BarStateHandler for each value of its numeric flow, refreshing the
 * summary text. invoke builds a fresh instance through create and runs invokeSuspend, which checks
 * the incoming result, reads the view model reference and calls SummaryViewModel.updateDisplay. It
 * never suspends. Because updateDisplay sets the mediator with setValue, this body must run on the
 * main thread.
 */
package app.mapui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.LambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LocationDisplayCoroutine extends LambdaImpl implements Function2 {
    public final CoreViewModel viewModel;

    public LocationDisplayCoroutine(CoreViewModel coreViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = coreViewModel;
    }

    @Override // coroutines.LambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationDisplayCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationDisplayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.getClass();
        // The text is rebuilt from the current static mode and distance, not from the emitted
        // number; in mode 0 nothing changes.
        SummaryViewModel.updateDisplay();
        return Unit.INSTANCE;
    }
}
