package functions;

/** kotlin.jvm.functions.Function3 under an invented name. */
public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, runtime.Function<Object> {
}
