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

    constructor(key: Int, block: Any, tracked: Boolean) : this(key, ShrunkBlock.of(block), tracked)

    override fun equals(other: Any?): Boolean = other is a_2 && other.lambda === lambda

    override fun hashCode(): Int = System.identityHashCode(lambda)
}

/**
 * A shrunk-code block seen as a composable function (arguments, then composer and changed flags):
 * the composer is handed on wrapped as [p_2], or as it is to a ComposableLambda. One subclass
 * per arity, as the runtime casts the block to the function type of the call's arity.
 */
internal abstract class ShrunkBlock(initial: Any) {

    /** Kept in a snapshot state, so a new block re-runs the scopes that ran the old one. */
    var block: Any by mutableStateOf(initial, neverEqualPolicy())

    companion object {
        /** The block seen as a composable function of its own arity. */
        @JvmStatic
        fun of(block: Any): ShrunkBlock = when {
            block is kotlin.jvm.internal.FunctionBase<*> && block.arity == 4 -> ShrunkBlock4(block)
            block is kotlin.jvm.internal.FunctionBase<*> && block.arity == 3 -> ShrunkBlock3(block)
            block is kotlin.jvm.internal.FunctionBase<*> -> ShrunkBlock2(block)
            block is Function4<*, *, *, *, *> -> ShrunkBlock4(block)
            block is Function3<*, *, *, *> -> ShrunkBlock3(block)
            else -> ShrunkBlock2(block)
        }

        /**
         * Calls a three-argument block. A ComposableLambda is also a Function2, which Kotlin's
         * function-arity cast would take it for, so it is called through its own interface.
         */
        @JvmStatic
        fun invoke3(block: Any, p1: Any?, p2: Any?, p3: Any?): Any? = when (block) {
            is ComposableLambda -> block.invoke(p1, p2 as Composer, p3 as Int)
            else -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
        }

        /** Calls a four-argument block (see [invoke3]). */
        @JvmStatic
        fun invoke4(block: Any, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (block) {
            is ComposableLambda -> block.invoke(p1, p2, p3 as Composer, p4 as Int)
            else -> (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)
        }
    }
}

internal class ShrunkBlock2(block: Any) : ShrunkBlock(block), Function2<Composer, Int, Any?> {
    override fun invoke(c: Composer, changed: Int): Any? =
        if (block is ComposableLambda) (block as ComposableLambda).invoke(c, changed)
        else (block as Function2<Any?, Any?, Any?>).invoke(p_2.of(c), changed)
}

internal class ShrunkBlock3(block: Any) : ShrunkBlock(block), Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        block.let { b -> invoke3(b, p1, if (b is ComposableLambda) c else p_2.of(c), changed) }
}

internal class ShrunkBlock4(block: Any) : ShrunkBlock(block), Function4<Any?, Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        block.let { b -> invoke4(b, p1, p2, if (b is ComposableLambda) c else p_2.of(c), changed) }
}
