package t7;

/** kotlin.jvm.functions.Function3 under an invented package; the shrunk code names invoke {@code d}. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
