package app.dialog;

/** The conversion dialog has nothing to show: no rows and no loading text. */
public final class EmptyState extends ConversionState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
