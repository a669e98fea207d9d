package messages;

import intrinsics.KotlinReflection;

/**
 * kotlinx-serialization's "only with Json format" message: the builder's text followed by the
 * Kotlin class of the actual encoder or decoder.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String unsupportedMessage(KotlinReflection reflection, Class<?> actualClass, StringBuilder builder) {
        builder.append(reflection.kotlinClassOf(actualClass));
        return builder.toString();
    }
}
