package t7;

/** kotlin.jvm.functions.Function2 under an invented package. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
