package viewmodel.initializer;

/**
 * The empty extras (lifecycle's CreationExtras.Empty) in this package's CreationExtras form: it holds
 * no entries, so every key reads null.
 */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
