package format;

/** An output format that writes its value in place. */
public final class InlineFormat implements OutputFormat {
    public final Object value;

    public InlineFormat(Object value) {
        this.value = value;
    }
}
