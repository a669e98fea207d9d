package format;

/** How a value is written out; only {@link InlineFormat} writes it in place. */
public interface OutputFormat {
}
