/*
 * Serialization error for an unrecognized field, built either from a field index via
 * ArrayUtils.formatWithIndex with a fixed prefix, or from a given message.
 */
package app.serialization;

import kotlinx.serialization.SerializationException;
import util.ArrayUtils;

public class UnknownFieldException extends SerializationException {

    public UnknownFieldException(int number) {
        super(ArrayUtils.formatWithIndex("An unknown field for index ", number));
    }

    public UnknownFieldException(String message) {
        super(message);
    }

}
