package b9;

/**
 * kotlinx-datetime's PropertyAccessor under its shrunk name: reads (a(container)) one field of a
 * date-time container through its property a.
 */
public final class r_2 implements q_2 {
    public final kotlin.reflect.KProperty1 a;

    public r_2(kotlin.reflect.KProperty1 a) {
        this.a = a;
    }

    @Override
    public Object a(Object container) {
        return a.get(container);
    }
}
