/*
 * Stand-in for the remote setting (Firebase Remote Config in the real app) that says whether opening
 * Street View costs a credit. With no Remote Config backend the fetched value never arrives, so the
 * flow keeps its default, and the default keeps the credit check in force: a credit is required.
 */
package app.credits;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CreditSettings {
    public static final CreditSettings INSTANCE = new CreditSettings();

    /** True when Street View takes a credit; read as creditsRequired.value. */
    public static final MutableStateFlow<Boolean> creditsRequired = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    private CreditSettings() {
    }
}
