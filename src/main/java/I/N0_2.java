package I;

/**
 * compose foundation's UndoManager, as far as a text field's key input uses it: e (forceNextSnapshot)
 * makes the next change start a new undo step.
 */
public final class N0_2 {
    public boolean e;
}
