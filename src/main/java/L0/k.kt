/*
 * Applies a semantics block to a modifier: it casts the untyped properties argument to a receiver
 * lambda, runs it inside Modifier.semantics and wraps the result in f0.p_2.
 */
@file:Suppress("ClassName")

package L0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Shrunk SemanticsModifierKt: a(modifier, properties) = Modifier.semantics(properties). */
object k {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Any?, properties: Any): f0.p_2 {
        // Because of erasure this cast checks only that the value is a one-argument function, so a
        // wrong lambda type fails only when semantics invokes block.
        val block = properties as (SemanticsPropertyReceiver) -> Unit
        return f0.p_2(f0.p_2.of(modifier).semantics { block(this) })
    }
}
