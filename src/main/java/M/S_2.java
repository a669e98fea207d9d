package M;

/**
 * compose foundation's TextPreparedSelectionState: a (cachedX) keeps the horizontal position that
 * up and down moves return to; typing clears it.
 */
public final class S_2 {
    public Float a;
}
