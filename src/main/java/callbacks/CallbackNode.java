package callbacks;

import kotlin.jvm.functions.Function1;

/** A modifier node that hands each event it receives to its onEvent function. */
public class CallbackNode {
    public Function1 onEvent;

    public CallbackNode(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
