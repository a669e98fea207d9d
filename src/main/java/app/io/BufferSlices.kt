package app.io

import java.nio.ByteBuffer

/** Views of part of a chunk's memory. */
object BufferSlices {
    /** A buffer over [length] bytes of [memory] from [offset]; writing to it writes to memory. */
    fun slice(memory: ByteBuffer, offset: Int, length: Int): ByteBuffer {
        val view = memory.duplicate()
        view.position(offset)
        view.limit(offset + length)
        return view.slice()
    }
}
