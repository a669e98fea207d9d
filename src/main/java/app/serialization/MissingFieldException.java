/*
 * Serialization error carrying the missing field names along with a message and cause.
 */
package app.serialization;

import java.util.ArrayList;

import kotlinx.serialization.SerializationException;

import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldException extends SerializationException {
    public final ArrayList missingFields;

    public MissingFieldException(ArrayList<String> missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        // Runs after super(), so a null list fails only once the base exception exists.
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }

}
