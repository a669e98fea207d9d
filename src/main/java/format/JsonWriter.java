package format;

/** A writer of JSON values. */
public interface JsonWriter {
    void writeValue(Object value);
}
