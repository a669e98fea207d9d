package app.io

import java.nio.ByteBuffer

/**
 * A fixed-size chunk of bytes filled from the front (ktor-io's Buffer): bytes up to
 * writePosition are written, the rest up to limit are free.
 */
open class BufferChunk(val memory: ByteBuffer) {
    var writePosition = 0
        private set

    val limit: Int
        get() = memory.limit()

    /** Marks [count] more bytes as written; they must already be in memory. */
    fun commitWritten(count: Int) {
        val newPosition = writePosition + count
        require(count >= 0 && newPosition <= limit) { "Unable to commit $count bytes: only ${limit - writePosition} free" }
        writePosition = newPosition
    }
}
