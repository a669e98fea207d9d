@file:Suppress("ClassName", "FunctionName", "PropertyName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

/**
 * androidx.compose.runtime.Composer under its shrunk name. The shrunk Java code reads the composer
 * through R8's member names (x = skipping, L = skipToGroupEnd, G/a0 = remembered value get/put,
 * Q = startReplaceGroup, p(false) = endReplaceGroup, p(true) = endNode, f = changed,
 * h = changedInstance, d = changed(Int), k = consume, m = currentCompositionLocalMap,
 * U = startReusableNode, l = createNode, d0 = useNode) and two fields (P = compoundKeyHash,
 * O = inserting). This wraps the real composer (Composer is sealed) and answers those names;
 * adapters hand the real one, [c], to real composables.
 */
class p_2 private constructor(@JvmField val c: Composer) {
    /** compoundKeyHash, refreshed after every group call. */
    @JvmField
    var P: Int = c.compoundKeyHash

    /** inserting, refreshed after every group call. */
    @JvmField
    var O: Boolean = c.inserting

    private fun sync() {
        P = c.compoundKeyHash
        O = c.inserting
    }

    fun x(): Boolean = c.skipping

    fun L() {
        c.skipToGroupEnd()
        sync()
    }

    /** rememberedValue; the runtime's empty marker comes back as [l_2.a]. */
    fun G(): Any? {
        val value = c.rememberedValue()
        return if (value === Composer.Empty) l_2.a else value
    }

    fun a0(value: Any?) {
        c.updateRememberedValue(value)
    }

    fun Q(key: Int) {
        c.startReplaceGroup(key)
        sync()
    }

    fun p(isNode: Boolean) {
        if (isNode) c.endNode() else c.endReplaceGroup()
        sync()
    }

    fun f(value: Any?): Boolean = c.changed(value)

    fun h(value: Any?): Boolean = c.changedInstance(value)

    fun d(value: Int): Boolean = c.changed(value)

    fun e(value: Boolean): Boolean = c.changed(value)

    fun g(value: Long): Boolean = c.changed(value)

    /** consume: a real CompositionLocal, or one of the shrunk code's local readers. */
    fun k(local: Any?): Any? = when (local) {
        is CompositionLocal<*> -> c.consume(local)
        is LocalReader -> local.read(this)
        else -> throw IllegalArgumentException("not a composition local: $local")
    }

    fun m(): j0_2 = j0_2(c.currentCompositionLocalMap)

    fun U() {
        c.startReusableNode()
        sync()
    }

    fun l(factory: Function0<*>) {
        c.createNode(factory)
        sync()
    }

    fun d0() {
        c.useNode()
        sync()
    }

    /** Added for app/labels/DropdownMenuContent: e(Long) = changed(Long). */
    fun e(value: Long): Boolean = c.changed(value)

    companion object {
        /** The wrapper for [composer] (the composer itself when it is one already). */
        @JvmStatic
        fun of(composer: Composer): p_2 = p_2(composer)

        /** The real composer behind [composer] (a [p_2] or a real Composer). */
        @JvmStatic
        fun real(composer: Any): Composer = if (composer is p_2) composer.c else composer as Composer
    }
}

/** A composition-local read that answers in the shrunk code's own value types. */
fun interface LocalReader {
    fun read(composer: p_2): Any?

    /** Added for app/AppUtils: current = the value read in the calling composition. */
    val current: Any?
        @androidx.compose.runtime.Composable
        get() = read(p_2.of(androidx.compose.runtime.currentComposer))
}

/** Runs [content] in [composer]'s composition (how the shrunk code's adapters call real composables). */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Any, content: @androidx.compose.runtime.Composable () -> Unit) {
    ((content as Any) as Function2<Composer, Int, Any?>).invoke(p_2.real(composer), 0)
}
