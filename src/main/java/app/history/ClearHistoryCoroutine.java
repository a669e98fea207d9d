/*
 * Coroutine body that reports the end of an export back to HistoryViewModel. It clears the loading
 * flag and publishes the exported path, or null when the export failed before setting it.
 * ExportHistoryCoroutine launches it on a separate dispatcher once the file work is done.
 */
package app.history;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import coroutines.LambdaImpl;

import kotlin.jvm.functions.Function2;

import internal.ResultRef;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ClearHistoryCoroutine extends LambdaImpl implements Function2 {
    public final ResultRef resultRef;
    public final HistoryViewModel viewModel;

    public ClearHistoryCoroutine(HistoryViewModel historyViewModel, ResultRef exportedPath, Continuation continuation) {
        super(2, continuation);
        this.viewModel = historyViewModel;
        this.resultRef = exportedPath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each new instance carries the same view model and result holder, paired with the new
        // continuation.
        return new ClearHistoryCoroutine(this.viewModel, this.resultRef, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearHistoryCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension points, so after rethrowing any failure it was handed, it
        // runs once straight through.
        ResultKt.throwOnFailure(result);
        HistoryViewModel historyViewModel = this.viewModel;
        historyViewModel.mutableLoading.setValue(Boolean.FALSE);
        // Observers get the path string on success and null on failure, in the same step that ends
        // loading.
        historyViewModel.mutableResult.setValue(this.resultRef.element);
        return Unit.INSTANCE;
    }
}
