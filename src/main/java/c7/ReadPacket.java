package c7;

import java.util.ArrayDeque;

/** A packet of bytes read chunk by chunk; n() = bytes left to read. */
public class ReadPacket {
    public final ArrayDeque<d7.b_2> chunks = new ArrayDeque<>();

    public ReadPacket(byte[]... parts) {
        for (byte[] part : parts) {
            chunks.add(new d7.b_2(java.nio.ByteBuffer.wrap(part)));
        }
    }

    public long n() {
        long remaining = 0L;
        for (d7.b_2 chunk : chunks) {
            remaining += chunk.c - chunk.b;
        }
        return remaining;
    }
}
