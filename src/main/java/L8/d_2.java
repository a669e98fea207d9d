package L8;

import java.util.List;

/** The group values of a regex match (kotlin.text's groupValues list) under its shrunk name. */
public final class d_2 extends h7.a_2 {
    private final List values;

    public d_2(List values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
