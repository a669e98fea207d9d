package errors;

/**
 * A Koin set-up error (kind 0 of an R8 merged exception class: the Android context is missing
 * from the Koin configuration).
 */
public final class KoinException extends RuntimeException {
    public final int kind;

    public KoinException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
