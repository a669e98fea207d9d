package h7;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A fixed-size List view of an int array (what Kotlin's IntArray.asList() returns).
 */
public final class m_2 extends AbstractList<Integer> implements RandomAccess {
    public final int[] array;

    public m_2(int[] array) {
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    public Integer set(int index, Integer element) {
        int old = array[index];
        array[index] = element;
        return old;
    }
}
