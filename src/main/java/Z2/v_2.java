package Z2;

import com.google.android.gms.common.internal.Objects;

/**
 * Thin adapter: play-services-basement's Objects.ToStringHelper, built for one object ("Name{a=1,
 * b=2}"); c(value, name) adds one field. capacity is the caller's size hint.
 */
public final class v_2 {
    private final Objects.ToStringHelper helper;
    public final int capacity;

    public v_2(Object instance, int capacity) {
        this.helper = Objects.toStringHelper(instance);
        this.capacity = capacity;
    }

    public v_2 c(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
