@file:Suppress("ClassName")

package Q

/** A colour as the shrunk code reads it from a composition local: a is the packed colour long. */
class C_2(@JvmField val a: Long)
