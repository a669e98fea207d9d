package t7;

/** kotlin.jvm.functions.Function1 under its shrunk name. */
public interface k extends kotlin.jvm.functions.Function1<Object, Object> {
}
