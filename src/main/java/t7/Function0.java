package t7;

/** kotlin.jvm.functions.Function0 under an invented package. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
