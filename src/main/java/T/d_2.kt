/*
 * Builds the runtime values the shrunk code asks for: V rewrites packed changed flags, K makes a
 * snapshot state seen as Y_2, and R stores a value in the current slot and applies it to the node.
 */
@file:Suppress("ClassName", "FunctionName", "UNCHECKED_CAST")

package T

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** Shrunk runtime helpers: V = updateChangedFlags, K = mutableStateOf, R = Updater.set. */
object d_2 {
    /** updateChangedFlags */
    @JvmStatic
    fun V(flags: Int): Int {
        val lowBits = flags and CHANGED_LOW_BITS
        val highBits = flags and CHANGED_HIGH_BITS
        // Each two-bit pair at bits 1–2, 4–5 and so on turns 10 into 01, while 01, 11 and 00 stay;
        // the bits between the pairs pass through unchanged. For example, 0b100 gives 0b010.
        return (flags and CHANGED_MASK) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val CHANGED_HIGH_BITS = CHANGED_LOW_BITS shl 1
    private const val CHANGED_MASK = (CHANGED_LOW_BITS or CHANGED_HIGH_BITS).inv()

    /**
     * A null policy falls back to structural equality.
     */
    @JvmStatic
    fun K(value: Any?, policy: SnapshotMutationPolicy<*>?): Y_2 =
        StateHolder(mutableStateOf(value, (policy ?: structuralEqualityPolicy<Any?>()) as SnapshotMutationPolicy<Any?>))

    @JvmStatic
    fun K(value: Any?): Y_2 = StateHolder(mutableStateOf(value))

    /**
     * Updater.set: writes [value] into the node through [block] when inserting or when it differs
     * from the remembered one.
     */
    @JvmStatic
    fun R(composer: p_2, value: Any?, block: Function2<Any?, Any?, Unit>) {
        val actual = if (value is j0_2) value.map else value
        val c = composer.c
        // Equality, not identity, decides this; a j0_2 is compared and applied as its inner map.
        if (c.inserting || c.rememberedValue() != actual) {
            c.updateRememberedValue(actual)
            c.apply(actual, block as Function2<Any, Any?, Unit>)
        }
    }
}
