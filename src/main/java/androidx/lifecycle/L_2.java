package androidx.lifecycle;

/** Shrunk Observer: {@code b} is onChanged. */
public interface L_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
