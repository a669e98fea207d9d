package ktsupport;

import java.util.Iterator;

import ktcollections.PairIteratorCoroutine;

/** kotlin.sequences' iterator builder under an invented name, for the windowed iterator. */
public final class SequenceBuilder {
    private SequenceBuilder() {
    }

    public static Iterator iterator(PairIteratorCoroutine windows) {
        return kotlin.collections.SlidingWindowKt.windowedIterator(windows.iterator, windows.size, windows.step,
                windows.partialWindows, false);
    }
}
