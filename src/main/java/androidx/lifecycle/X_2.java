package androidx.lifecycle;

/** Shrunk ViewModelKt and FlowLiveDataConversions: {@code j} is viewModelScope, {@code a} asLiveData. */
public final class X_2 {
    private X_2() {
    }

    public static kotlinx.coroutines.CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** asLiveData: the flow's values as LiveData, collected while observed. */
    public static LiveData a(kotlinx.coroutines.flow.Flow flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
