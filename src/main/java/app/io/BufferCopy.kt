package app.io

import java.nio.ByteBuffer

/** Copies between byte buffers without moving their positions. */
object BufferCopy {
    /** Copies [length] bytes of [source] from [offset] into [destination] at [destinationOffset]. */
    fun copyTo(source: ByteBuffer, destination: ByteBuffer, offset: Int, length: Int, destinationOffset: Int) {
        val from = source.duplicate()
        from.position(offset)
        from.limit(offset + length)
        val to = destination.duplicate()
        to.position(destinationOffset)
        to.put(from)
    }
}
