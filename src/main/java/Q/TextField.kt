/*
 * Adapts a long positional TextField call, with composer and change flags at the end, to the named
 * material3 TextField, and passes on only the value, callback, modifier, single-line flag and the
 * colours that TextFieldDefaults.c builds.
 */
package Q

/** material3 TextField: a = a single-line text field with the given value, callback, modifier and colours. */
object TextField {
    @JvmStatic
    fun a(
        value: String, onValueChange: kotlin.jvm.functions.Function1<Any?, Any?>, modifier: f0.p_2?,
        @Suppress("UNUSED_PARAMETER") a3: Boolean, @Suppress("UNUSED_PARAMETER") a4: Any?,
        @Suppress("UNUSED_PARAMETER") a5: Any?, @Suppress("UNUSED_PARAMETER") a6: Any?,
        @Suppress("UNUSED_PARAMETER") a7: Any?, @Suppress("UNUSED_PARAMETER") a8: Any?,
        singleLine: Boolean, @Suppress("UNUSED_PARAMETER") a10: Int, @Suppress("UNUSED_PARAMETER") a11: Int,
        @Suppress("UNUSED_PARAMETER") a12: Any?, colors: TextColorScheme, composer: T.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int
    ) {
        // The unnamed a-numbered arguments and the changed and defaults masks are dropped, so
        // every other TextField setting keeps material3's default whatever the caller passes.
        T.runComposable(composer.c) {
            androidx.compose.material3.TextField(
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = f0.p_2.of(modifier),
                singleLine = singleLine,
                colors = colors.colors
            )
        }
    }
}
