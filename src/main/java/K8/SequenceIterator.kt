package K8

/** The iterator of a sequence built by a suspending block. */
class SequenceIterator(private val inner: Iterator<Any?>) : Iterator<Any?> by inner
