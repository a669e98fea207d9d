/*
 * Adapts a Function0 to the Callback0 interface: invoke runs the delegate, drops its result and
 * returns NoResult.VALUE.
 */
package app.premium;

public final class ActionWrapper implements functions.Callback0 {
    /**
     * Every switch case, default included, does the same thing, so this value does not change
     * behaviour.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 delegate;

    public ActionWrapper(int kind, kotlin.jvm.functions.Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return lang.NoResult.VALUE;
            case 1:
                this.delegate.invoke();
                return lang.NoResult.VALUE;
            case 2:
                this.delegate.invoke();
                return lang.NoResult.VALUE;
            case 3:
                this.delegate.invoke();
                return lang.NoResult.VALUE;
            case 4:
                this.delegate.invoke();
                return lang.NoResult.VALUE;
            default:
                this.delegate.invoke();
                return lang.NoResult.VALUE;
        }
    }
}
