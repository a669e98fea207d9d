package app.serialization;

import kotlinx.serialization.SerializationException;

/**
 * kotlinx-serialization-json's JsonException under an invented name: thrown when two elements
 * claim the same JSON name.
 */
public class DuplicateNameException extends SerializationException {
    public DuplicateNameException(String message) {
        super(message);
    }
}
