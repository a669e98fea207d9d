@file:Suppress("ClassName", "UNCHECKED_CAST")

package b0

import T.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue

/**
 * androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name, made as the shrunk
 * code makes it: (key, block, tracked). The real lambda does the restart groups and tracking; the
 * block (a Java FunctionN of the shrunk code) gets the composer as [p_2].
 */
class a_2 private constructor(
    @JvmField val lambda: ComposableLambda,
    @JvmField internal val shrunk: ShrunkBlock,
) : ComposableLambda by lambda {
    private constructor(key: Int, shrunk: ShrunkBlock, tracked: Boolean) :
        this(composableLambdaInstance(key, tracked, shrunk), shrunk)

    constructor(key: Int, block: Any, tracked: Boolean) : this(key, ShrunkBlock(block), tracked)

    override fun equals(other: Any?): Boolean = other is a_2 && other.lambda === lambda

    override fun hashCode(): Int = System.identityHashCode(lambda)
}

/**
 * A shrunk-code block seen as a composable function of arity 0 to 2 (plus composer and changed
 * flags): the composer is handed on wrapped as [p_2].
 */
internal class ShrunkBlock(initial: Any) :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?> {

    /** Kept in a snapshot state, so a new block re-runs the scopes that ran the old one. */
    var block: Any by mutableStateOf(initial, neverEqualPolicy())

    override fun invoke(c: Composer, changed: Int): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(p_2.of(c), changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p_2.of(c), changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p_2.of(c), changed)

}
