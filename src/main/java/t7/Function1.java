package t7;

/** kotlin.jvm.functions.Function1 under an invented package. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
