package I8;

import java.util.ArrayList;

/** A list that keeps its size in the field a. */
public final class SignalBuffer extends ArrayList<Object> {
    public int a;

    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        a = size();
        return added;
    }
}
