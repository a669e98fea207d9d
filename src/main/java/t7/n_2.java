package t7;

/** kotlin.jvm.functions.Function2 under its shrunk name. */
public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
