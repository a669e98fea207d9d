/*
 * Coroutine body started by BarStateHandler when the first Boolean flow emits true. Each invoke
 * builds a fresh instance with create and runs invokeSuspend, which checks the incoming result and
 * then finishes in one pass without suspending. Calling getClass on the view model throws
 * NullPointerException when it is null.
 */
package app.mapui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.LambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LocationStateCoroutine extends LambdaImpl implements Function2 {
    public final CoreViewModel viewModel;

    public LocationStateCoroutine(CoreViewModel coreViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = coreViewModel;
    }

    @Override // coroutines.LambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries over only the view model; the incoming scope argument is ignored.
        return new LocationStateCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call, so runs never share continuation state.
        return ((LocationStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.getClass();
        return Unit.INSTANCE;
    }
}
