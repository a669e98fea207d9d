package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences.FilteringSequence (internal): the elements of source for which predicate gives
 * sendWhen (filter when true, filterNot when false).
 */
public final class FilteringSequence<T> implements Sequence<T> {
    private final Sequence<T> filtered;

    public FilteringSequence(Sequence<T> source, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return filtered.iterator();
    }
}
