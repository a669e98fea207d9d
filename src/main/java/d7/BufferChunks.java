package d7;

import c7.ReadPacket;

/**
 * Chunk access of a packet: a = the empty array; d = the first chunk with bytes to read, when it
 * holds at least minSize of them (null otherwise), e = the chunk after one that is done,
 * a(packet, chunk) = release a chunk read to its end.
 */
public final class BufferChunks {
    public static final byte[] a = new byte[0];

    private BufferChunks() {
    }

    public static b_2 d(ReadPacket packet, int minSize) {
        while (!packet.chunks.isEmpty()) {
            b_2 head = packet.chunks.peekFirst();
            if (head.c - head.b >= minSize) {
                return head;
            }
            if (head.c - head.b > 0) {
                return null;
            }
            packet.chunks.pollFirst();
        }
        return null;
    }

    public static b_2 e(ReadPacket packet, b_2 current) {
        a(packet, current);
        return d(packet, 1);
    }

    public static void a(ReadPacket packet, b_2 chunk) {
        if (chunk.c - chunk.b == 0) {
            packet.chunks.remove(chunk);
        }
    }
}
