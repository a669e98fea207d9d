/*
 * Coroutine body started by BarStateHandler when the third Boolean flow emits true. Each invoke
 * makes a fresh instance through create and runs invokeSuspend with Unit, so launches never share
 * state. The body checks the incoming result, touches the view model reference and finishes
 * without suspending; a null view model raises NullPointerException through getClass.
 */
package app.mapui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.LambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LocationClearCoroutine extends LambdaImpl implements Function2 {
    public final CoreViewModel viewModel;

    public LocationClearCoroutine(CoreViewModel coreViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = coreViewModel;
    }

    @Override // coroutines.LambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance keeps the same view model and is tied to the supplied continuation.
        return new LocationClearCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationClearCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The body completes at once after this read.
        this.viewModel.getClass();
        return Unit.INSTANCE;
    }
}
