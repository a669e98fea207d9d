package B7

import K8.SequenceIterator

/** Something that yields a sequence of values. */
interface SequenceSource {
    fun iterator(): Iterator<Any?>
}

/** N = the iterator of a sequence: of a [SequenceSource], or of a suspending sequence block. */
object SequenceBuilder {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun N(block: Any): SequenceIterator = SequenceIterator(
        if (block is SequenceSource) block.iterator()
        else iterator(block as suspend SequenceScope<Any?>.() -> Unit)
    )
}
