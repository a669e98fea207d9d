/*
 * Coroutine body started by BarStateHandler when the second Boolean flow emits true. invoke
 * creates a new instance bound to the given continuation and runs invokeSuspend with Unit. That
 * body checks the incoming result, reads the view model reference and returns without suspending;
 * a null view model makes getClass throw NullPointerException.
 */
package app.mapui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import coroutines.LambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LocationRefreshCoroutine extends LambdaImpl implements Function2 {
    public final CoreViewModel viewModel;

    public LocationRefreshCoroutine(CoreViewModel coreViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = coreViewModel;
    }

    @Override // coroutines.LambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over; the scope argument is not kept.
        return new LocationRefreshCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No work is done here beyond the reference read; the body completes at once.
        this.viewModel.getClass();
        return Unit.INSTANCE;
    }
}
