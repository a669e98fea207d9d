@file:Suppress("ClassName")

package androidx.compose.ui.focus

/** Shrunk focus modifiers, a = Modifier.focusRequester; b = Modifier.onFocusChanged; the callback gets a k0.q_2 state. */
object a_2 {
    @JvmStatic
    fun b(modifier: Any?, onFocusChanged: kotlin.jvm.functions.Function1<Any?, Any?>): f0.p_2 =
        f0.p_2(f0.p_2.of(modifier).onFocusChanged { onFocusChanged.invoke(k0.q_2.of(it)) })

    /** a = Modifier.focusRequester(requester). */
    @JvmStatic
    fun a(modifier: Any?, requester: FocusRequester): f0.p_2 =
        f0.p_2(f0.p_2.of(modifier).focusRequester(requester))
}
