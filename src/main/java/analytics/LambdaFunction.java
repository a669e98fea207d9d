package analytics;

import app.mapui.SummaryViewModel;

import functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas merged into one class, picked by kind: 9 and 10 refresh the summary text when
 * the distance or the mode changes; 19 names the table that a location query change touches.
 */
public final class LambdaFunction implements Consumer {
    public final int kind;

    public LambdaFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 19:
                // The emitter of SqlDriver.notifyQueries: LocationEntity changed.
                ((Function1) argument).invoke("LocationEntity");
                return Unit.INSTANCE;
            default:
                SummaryViewModel.updateDisplay();
                return Unit.INSTANCE;
        }
    }
}
