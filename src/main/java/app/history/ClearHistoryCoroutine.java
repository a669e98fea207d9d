/*
 * Coroutine body that reports the end of an export back to HistoryViewModel. It clears the loading
 * flag and publishes the exported path, or null when the export failed before setting it.
 * ExportHistoryCoroutine launches it on a separate dispatcher once the file work is done.
 */
package app.history;

import async.CoroutineScope;

import core.Unit;

import coroutines.LambdaImpl;

import functions.Function2;

import internal.ResultRef;

import continuation.CoroutineContinuation;

import intrinsics.CoroutineState;

import results.ResultKt;

public final class ClearHistoryCoroutine extends LambdaImpl implements Function2 {
    public final ResultRef resultRef;
    public final HistoryViewModel viewModel;

    public ClearHistoryCoroutine(HistoryViewModel historyViewModel, ResultRef exportedPath, CoroutineContinuation continuation) {
        this.viewModel = historyViewModel;
        this.resultRef = exportedPath;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        // Each new instance carries the same view model and result holder, paired with the new
        // continuation.
        return new ClearHistoryCoroutine(this.viewModel, this.resultRef, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearHistoryCoroutine)this.create(((CoroutineScope)scope), ((CoroutineContinuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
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
