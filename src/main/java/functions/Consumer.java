package functions;

/** kotlin.jvm.functions.Function1 under an invented name. */
public interface Consumer extends kotlin.jvm.functions.Function1<Object, Object>, runtime.Function<Object> {
}
