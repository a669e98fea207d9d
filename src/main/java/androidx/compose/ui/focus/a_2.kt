@file:Suppress("ClassName")

package androidx.compose.ui.focus

/** Shrunk FocusChangedModifierKt: b = Modifier.onFocusChanged; the callback gets a k0.q_2 state. */
object a_2 {
    @JvmStatic
    fun b(modifier: Any?, onFocusChanged: kotlin.jvm.functions.Function1<Any?, Any?>): f0.p_2 =
        f0.p_2(f0.p_2.of(modifier).onFocusChanged { onFocusChanged.invoke(k0.q_2.of(it)) })
}
