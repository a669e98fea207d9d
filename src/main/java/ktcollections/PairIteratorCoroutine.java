package ktcollections;

import java.util.Iterator;

/**
 * The arguments of kotlin.collections.SlidingWindowKt's windowed iterator (the window size, the step,
 * the source and whether a shorter last window is kept); ktsupport.SequenceBuilder.iterator runs it.
 */
public final class PairIteratorCoroutine {
    public final int size;
    public final int step;
    public final Iterator iterator;
    public final boolean partialWindows;

    public PairIteratorCoroutine(int size, int step, Iterator iterator, boolean partialWindows, Object continuation) {
        this.size = size;
        this.step = step;
        this.iterator = iterator;
        this.partialWindows = partialWindows;
    }
}
