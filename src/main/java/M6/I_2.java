package M6;

/**
 * Ktor's HttpTimeoutConfig under its shrunk name: a request, b connect and c socket timeout in
 * milliseconds; null leaves a timeout as the engine has it, Long.MAX_VALUE means none.
 */
public final class I_2 {
    public final Long a;
    public final Long b;
    public final Long c;

    public I_2(Long a, Long b, Long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
