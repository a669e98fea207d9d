package f0;

/** The empty Modifier (Modifier.Companion). */
public final class EmptyModifier {
    public static final p_2 a = m_2.a;

    private EmptyModifier() {
    }
}
