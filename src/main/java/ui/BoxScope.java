package ui;

/**
 * Compose's BoxScope as the decompiled Box content holds it. Its INSTANCE stands where that content
 * starts a modifier chain (the empty Modifier), so it is a modifier wrapper itself.
 */
public class BoxScope extends f0.p_2 {
    public static final BoxScope INSTANCE = new BoxScope(androidx.compose.ui.Modifier.Companion);

    public BoxScope(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }

    /** This modifier followed by other (Modifier.then), as the label dialog's row calls it. */
    public f0.p_2 include(Object other) {
        return new f0.p_2(then(f0.p_2.Companion.of(other)));
    }
}
