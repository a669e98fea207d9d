package internal;

/** kotlin.jvm.internal.FunctionAdapter under an invented package. */
public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    runtime.Function getFunctionDelegate();
}
