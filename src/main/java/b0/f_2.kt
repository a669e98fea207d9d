@file:Suppress("ClassName")

package b0

import T.p_2

/**
 * Shrunk ComposableLambdaKt: b = rememberComposableLambda(key, tracked = true, block). The lambda
 * is remembered in the current slot and gets the newest block on every call.
 */
object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: p_2): a_2 {
        val c = composer.c
        val remembered = c.rememberedValue()
        if (remembered is a_2) {
            if (remembered.shrunk.block !== block) remembered.shrunk.block = block
            return remembered
        }
        val lambda = a_2(key, block, true)
        c.updateRememberedValue(lambda)
        return lambda
    }
}
