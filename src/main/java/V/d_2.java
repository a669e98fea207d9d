package V;

import java.util.Arrays;

/** Compose's MutableVector under its shrunk name: {@code c} size, {@code b} add, {@code m} isNotEmpty, {@code o} removeAt. */
public final class d_2 {
    private Object[] content;
    public int c;

    public d_2(Object[] content) {
        this.content = content;
        this.c = 0;
    }

    public boolean b(Object element) {
        if (c == content.length) {
            content = Arrays.copyOf(content, Math.max(1, content.length * 2));
        }
        content[c++] = element;
        return true;
    }

    public boolean m() {
        return c != 0;
    }

    public Object o(int index) {
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + c);
        }
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, c - index - 1);
        content[--c] = null;
        return removed;
    }

    /** contains: whether an equal element is held. */
    public boolean i(Object element) {
        for (int index = 0; index < c; index++) {
            if (java.util.Objects.equals(content[index], element)) {
                return true;
            }
        }
        return false;
    }
}
