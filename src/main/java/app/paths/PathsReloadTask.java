/*
 * Coroutine body, launched by PathLocationLoader once path locations are published, that calls
 * MapHelper's navigateToDestination with the fragment in a single step.
 */
package app.paths;

import app.map.util.MapHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import t7.Function2;

import kotlinx.coroutines.CoroutineScope;

import sands.mapCoordinates.android.records.paths.PathsFragment;

public final class PathsReloadTask extends SuspendLambda implements Function2 {
    public final PathsFragment fragment;

    public PathsReloadTask(PathsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object scope, Object continuation) { return ((PathsReloadTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per launch carries the same fragment with the new completion.
        return (Continuation)(new PathsReloadTask(this.fragment, completion));

    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so navigation never runs after a failure.
        ResultKt.throwOnFailure(result);
        MapHelper.Companion.navigateToDestination(fragment);
        return Unit.INSTANCE;
    }

}
