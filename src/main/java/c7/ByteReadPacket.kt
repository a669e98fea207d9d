package c7

/** Ktor's ByteReadPacket (in Ktor 3 a name for kotlinx.io.Source) under the package the copies import it from. */
typealias ByteReadPacket = kotlinx.io.Source
