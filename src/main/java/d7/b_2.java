package d7;

import java.nio.ByteBuffer;

/**
 * One chunk of a byte packet: a = its memory, b = read position, c = write position (bytes b..c
 * are readable); c(n) consumes n bytes.
 */
public class b_2 {
    public final ByteBuffer a;
    public int b;
    public int c;

    public b_2(ByteBuffer memory) {
        this.a = memory;
        this.b = 0;
        this.c = memory.limit();
    }

    public void c(int count) {
        if (count < 0 || b + count > c) {
            throw new IllegalArgumentException("Unable to discard " + count + " bytes: only " + (c - b) + " available");
        }
        b += count;
    }
}
