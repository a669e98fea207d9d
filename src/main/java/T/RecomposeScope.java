package T;

/**
 * The restart scope of a composable group: d is the call that recomposes the group, a Function2
 * of (composer, changed) that gets the composer as a {@link p_2}.
 */
public final class RecomposeScope {
    public Object d;
}
