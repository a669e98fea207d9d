package functions;

/** kotlin.jvm.functions.Function2 under an invented name. */
public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
