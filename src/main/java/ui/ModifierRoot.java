package ui;

/** The empty Modifier (the Modifier companion) that modifier chains start from. */
public final class ModifierRoot {
    public static final f0.p_2 INSTANCE = new f0.p_2(androidx.compose.ui.Modifier.Companion);

    private ModifierRoot() {
    }
}
