package I;

/**
 * compose foundation's DeadKeyCombiner: a holds the accent of a dead key that waits for the next
 * key to combine with, or null.
 */
public final class P_2 {
    public Integer a;
}
