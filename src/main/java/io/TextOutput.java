package io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** Writing text to a stream (as kotlin.io's writeText does for files). */
public final class TextOutput {
    private TextOutput() {
    }

    /** Writes text encoded with charset; the stream stays open. */
    public static void writeText(OutputStream outputStream, String text, Charset charset) throws IOException {
        outputStream.write(text.getBytes(charset));
    }
}
