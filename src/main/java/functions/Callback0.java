package functions;

/** kotlin.jvm.functions.Function0 under an invented name. */
public interface Callback0 extends kotlin.jvm.functions.Function0<Object>, runtime.Function<Object> {
}
