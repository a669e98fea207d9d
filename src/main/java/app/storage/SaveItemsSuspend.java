/*
 * Runs saveItems for a path and its points as a coroutine body that completes with Unit. invoke
 * makes a fresh copy through create and starts it. invokeSuspend is a two-state machine on label:
 * state 0 calls saveItems, and state 1 handles the resume after saveItems suspended.
 */
package app.storage;

import java.util.ArrayList;

import app.model.PathData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that saves a path and its points through saveItems (SaveItemsSuspend.kt): the
 * path row first, then the points with the new row's id.
 */
public final class SaveItemsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PathsViewModel viewModel;
    public final PathData path;
    public final ArrayList points;
    /**
     * 0 before the first run, 1 once saveItems has been called.
     */
    public int label;

    public SaveItemsSuspend(PathsViewModel viewModel, PathData path, ArrayList points, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.path = path;
        this.points = points;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveItemsSuspend) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance so it has its own continuation.
        return new SaveItemsSuspend(this.viewModel, this.path, this.points, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // label is set before the call so that a resume after suspension enters case 1 and
                // does not call saveItems a second time.
                this.label = 1;
                if (SaveItemsSuspendKt.saveItems(this.viewModel, this.path, this.points, this) == suspended) {
                    return suspended;
                }
                // saveItems finished without suspending, so the body completes at once with Unit.
                break;
            }
            case 1: {
                // On resume, result carries saveItems' outcome, and a failure from it is rethrown
                // here.
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        return Unit.INSTANCE;
    }
}
