package runtime;

/**
 * The restart scope of a composable group: updateScope is the call that recomposes the group, a
 * Function2 of (composer, changed) that gets the composer as a {@link Composer}.
 */
public final class RecomposeScope {
    public Object updateScope;
}
