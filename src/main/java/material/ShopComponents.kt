/*
 * Adapts material3's dialog, buttons, card, text and top bar to callers that pass a
 * runtime.Composer, colours as packed longs, slots as untyped composable lambdas and a default
 * mask. Each entry point converts its arguments and makes the material3 call inside
 * runComposable(composer.c). on() reads the mask, content0 and rowContent type the slots, and
 * packedColor decodes the colours. The wrapper classes carry material3 values out to Java through
 * TopBarDefaults, ButtonStyles and Schemes, and the entry points unwrap them again. Schemes hands
 * out one Scheme per ColorScheme while that Scheme stays reachable, so state kept on it is shared.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextOverflow
import T.runComposable

/**
 * True when the bit is clear, meaning the caller's argument is used; with mask = 6, bits 1 and 2
 * are set, so modifier and enabled take their defaults while bit 3 lets shape through.
 */
private fun on(mask: Int, bit: Int) = mask and (1 shl bit) == 0

/**
 * The target type is non-null, so a null slot fails here; the optional slots in alertDialog are
 * checked for null before they reach it.
 */
private fun content0(content: Any?): @Composable () -> Unit = content as (@Composable () -> Unit)

/**
 * Goes through m0.t_2.color, where 0 means Color.Unspecified; a caller whose colour bit is clear
 * but who passes 0 gets Unspecified, not the material3 default.
 */
private fun packedColor(packed: Long): Color = m0.t_2.color(packed)

/** Button content, called with its RowScope as a D.RowScopeHolder (T_2, ui.layout.ButtonScope) as the shrunk blocks cast it. */
private fun rowContent(content: Any?): @Composable RowScope.() -> Unit {
    val block = composableOf<@Composable RowScope.() -> Unit>(content)
    // A new holder is built around the RowScope each time the content composes; the caller's block
    // is never handed the RowScope itself.
    return { block(D.RowScopeHolder(this)) }
}

/**
 * material3 composables as the shop screens call them (runtime.Composer, colours as packed longs,
 * content as composable lambdas). The default masks keep the bit numbers of the full material3
 * signatures; a set bit means "default".
 */
object Components {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties). */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: runtime.Composer, changed: Int, mask: Int,
    ) {
        // onDismissRequest and confirmButton (bits 0 and 1) are used unconditionally. The optional
        // slots need their bit clear and a non-null value, so mask bit 5 (32) drops a title even
        // when one is given.
        runComposable(composer.c) {
            AlertDialog(
                onDismissRequest = { onDismissRequest.invoke() },
                confirmButton = content0(confirmButton),
                modifier = if (on(mask, 2)) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                dismissButton = if (on(mask, 3) && dismissButton != null) content0(dismissButton) else null,
                icon = if (on(mask, 4) && icon != null) content0(icon) else null,
                title = if (on(mask, 5) && title != null) content0(title) else null,
                text = if (on(mask, 6) && text != null) content0(text) else null,
                shape = if (on(mask, 7) && shape != null) g4.F_2.of(shape) else AlertDialogDefaults.shape,
                containerColor = if (on(mask, 8)) packedColor(containerColor) else AlertDialogDefaults.containerColor,
                iconContentColor = if (on(mask, 9)) packedColor(iconContentColor) else AlertDialogDefaults.iconContentColor,
                titleContentColor = if (on(mask, 10)) packedColor(titleContentColor) else AlertDialogDefaults.titleContentColor,
                textContentColor = if (on(mask, 11)) packedColor(textContentColor) else AlertDialogDefaults.textContentColor,
                tonalElevation = if (on(mask, 12)) tonalElevation.dp else AlertDialogDefaults.TonalElevation,
            )
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, content: Any, composer: runtime.Composer, changed: Int, mask: Int,
    ) {
        // colors and contentPadding fall back to material3's values when their bit is set, and
        // also when the argument is null or of another type, since as? then gives null.
        // ButtonStyles.colors and ButtonStyles.contentPadding produce the wrappers accepted here.
        runComposable(composer.c) {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = if (on(mask, 1)) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                enabled = if (on(mask, 2)) enabled else true,
                shape = if (on(mask, 3) && shape != null) g4.F_2.of(shape) else ButtonDefaults.textShape,
                colors = (if (on(mask, 4)) (colors as? ButtonColorSet)?.colors else null) ?: ButtonDefaults.textButtonColors(),
                contentPadding = (if (on(mask, 7)) (contentPadding as? layout.Padding)?.values else null) ?: ButtonDefaults.TextButtonContentPadding,
                content = rowContent(content),
            )
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, content: Any, composer: runtime.Composer, changed: Int, mask: Int) {
        runComposable(composer.c) {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (on(mask, 1)) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                enabled = if (on(mask, 2)) enabled else true,
                content = content0(content),
            )
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any, composer: runtime.Composer, changed: Int, mask: Int,
    ) {
        // Uses the same bit layout and wrapper unpacking as textButton, but with the filled
        // button's defaults; its content is adapted by rowContent in the same way.
        runComposable(composer.c) {
            Button(
                onClick = { onClick.invoke() },
                modifier = if (on(mask, 1)) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                enabled = if (on(mask, 2)) enabled else true,
                shape = if (on(mask, 3) && shape != null) g4.F_2.of(shape) else ButtonDefaults.shape,
                colors = (if (on(mask, 4)) (colors as? ButtonColorSet)?.colors else null) ?: ButtonDefaults.buttonColors(),
                contentPadding = (if (on(mask, 7)) (contentPadding as? layout.Padding)?.values else null) ?: ButtonDefaults.ContentPadding,
                content = rowContent(content),
            )
        }
    }

    /** ElevatedCard(modifier, shape, colors, elevation, content). */
    @JvmStatic
    fun card(modifier: Any?, shape: Any?, colors: CardColorSet, elevation: ElevationSet, content: Any, composer: runtime.Composer, changed: Int) {
        // No mask here: each of the four card colours is decoded from the CardColorSet, so a 0
        // there gives Unspecified. The six elevations go to elevatedCardElevation in the order
        // default, pressed, focused, hovered, dragged, disabled. Only a null shape falls back to a
        // default.
        runComposable(composer.c) {
            ElevatedCard(
                modifier = f0.p_2.of(modifier),
                shape = if (shape != null) g4.F_2.of(shape) else CardDefaults.elevatedShape,
                colors = CardColors(packedColor(colors.container), packedColor(colors.content), packedColor(colors.disabledContainer), packedColor(colors.disabledContent)),
                elevation = CardDefaults.elevatedCardElevation(
                    elevation.default.dp, elevation.pressed.dp, elevation.focused.dp,
                    elevation.hovered.dp, elevation.dragged.dp, elevation.disabled.dp,
                ),
                content = composableOf<@Composable ColumnScope.() -> Unit>(content),
            )
        }
    }
}

/**
 * material3 Text(String) as the shop screens call it: (text, modifier, color, fontSize, fontWeight,
 * letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style); the mask
 * keeps the bit numbers of the full Text.
 */
object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: textstyle.Align?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: text.TextSpec?, composer: runtime.Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // Bits 1, 2, 3, 5, 7, 9 to 14 and 16 are read. overflow gives Ellipsis only for the value
        // 2, so the default and any other value give Clip. style falls back to
        // LocalTextStyle.current when it is null or masked.
        runComposable(composer.c) {
            Text(
                text = text,
                modifier = if (on(mask, 1)) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                color = if (on(mask, 2)) packedColor(color) else Color.Unspecified,
                fontSize = if (on(mask, 3)) c4.g_2.unpack(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
                fontWeight = if (on(mask, 5)) (fontWeight as? fonts.Weight)?.weight else null,
                letterSpacing = if (on(mask, 7)) c4.g_2.unpack(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
                textAlign = if (on(mask, 9) && textAlign != null) textAlign.toTextAlign() else null,
                lineHeight = if (on(mask, 10)) c4.g_2.unpack(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
                overflow = if (on(mask, 11) && overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
                softWrap = if (on(mask, 12)) softWrap else true,
                maxLines = if (on(mask, 13)) maxLines else Int.MAX_VALUE,
                minLines = if (on(mask, 14)) minLines else 1,
                style = if (on(mask, 16) && style != null) style.style else androidx.compose.material3.LocalTextStyle.current,
            )
        }
    }
}

/** TopAppBarColors. */
class TopBarColors(@JvmField val colors: TopAppBarColors)

/** TopAppBarDefaults: height = TopAppBarExpandedHeight in dp; colors(container, navigationIcon, title, action). */
object TopBarDefaults {
    /**
     * Java callers pass this plain number to TopBars.topBar as expandedHeight, where it becomes
     * 64.dp; a value of 0 or below there selects material3's expanded height.
     */
    @JvmField
    val height: Float = 64f

    @JvmStatic
    fun colors(container: Long, navigationIcon: Long, title: Long, action: Long, composer: runtime.Composer): TopBarColors {
        // topAppBarColors must be called in composition, so it runs inside runComposable and its
        // value leaves through this var; result!! below throws if the block did not assign it.
        var result: TopAppBarColors? = null
        runComposable(composer.c) {
            result = TopAppBarDefaults.topAppBarColors(
                containerColor = packedColor(container),
                navigationIconContentColor = packedColor(navigationIcon),
                titleContentColor = packedColor(title),
                actionIconContentColor = packedColor(action),
            )
        }
        return TopBarColors(result!!)
    }
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
object TopBars {
    /**
     * No mask: title and navigationIcon go through content0 and so must be non-null, actions is
     * cast unchecked, and colors must come from TopBarDefaults.colors.
     */
    @JvmStatic
    fun topBar(
        title: Any, modifier: Any?, navigationIcon: Any, actions: Any, expandedHeight: Float, windowInsets: layout.Insets,
        colors: TopBarColors, composer: runtime.Composer, changed: Int,
    ) {
        runComposable(composer.c) {
            TopAppBar(
                title = content0(title),
                modifier = f0.p_2.of(modifier),
                navigationIcon = content0(navigationIcon),
                actions = composableOf<@Composable RowScope.() -> Unit>(actions),
                expandedHeight = if (expandedHeight > 0f) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
                windowInsets = windowInsets.insets,
                colors = colors.colors,
            )
        }
    }
}

/** ButtonColors. */
class ButtonColorSet(@JvmField val colors: ButtonColors)

/** ButtonDefaults: contentPadding = ContentPadding; colors(container) = buttonColors(containerColor). */
object ButtonStyles {
    /**
     * Wrapped in layout.Padding so Java code can pass it back as a button's contentPadding, which
     * Components.button and textButton unwrap through .values.
     */
    @JvmField
    val contentPadding = layout.Padding(ButtonDefaults.ContentPadding)

    @JvmStatic
    fun colors(container: Long, composer: runtime.Composer): ButtonColorSet {
        var result: ButtonColors? = null
        // Uses the same capture-through-a-var pattern as TopBarDefaults.colors. Only the container
        // colour is set; the other colours come from buttonColors' defaults.
        runComposable(composer.c) { result = ButtonDefaults.buttonColors(containerColor = packedColor(container)) }
        return ButtonColorSet(result!!)
    }
}

/** A card's elevations in dp: default, pressed, focused, hovered, dragged, disabled. */
class ElevationSet(
    @JvmField val default: Float, @JvmField val pressed: Float, @JvmField val focused: Float,
    @JvmField val hovered: Float, @JvmField val dragged: Float, @JvmField val disabled: Float,
)

/** CardColors as packed colours. */
class CardColorSet(
    @JvmField val container: Long, @JvmField val content: Long,
    @JvmField val disabledContainer: Long, @JvmField val disabledContent: Long,
)

/** The theme's ColorScheme, with the default card colours cached on it. */
class Scheme(@JvmField val scheme: ColorScheme) {
    /**
     * Starts null. Schemes.current returns the same Scheme for the same ColorScheme while that
     * Scheme is reachable, so a value stored here is seen by those later calls and is dropped
     * along with the Scheme.
     */
    @JvmField
    var cardColorsCache: CardColorSet? = null
}

/**
 * ColorScheme helpers: localScheme is read with composer.consume; tokenColor is the scheme's colour
 * for a ColorSchemeKeyTokens value; contentColorIn/contentColorFor the matching content colour.
 */
object Schemes {
    /**
     * WeakHashMap holds its keys weakly. The values are WeakReferences because a Scheme holds its
     * ColorScheme strongly, and a strong value would keep its own key, and so the entry, alive.
     */
    private val schemes = java.util.WeakHashMap<ColorScheme, java.lang.ref.WeakReference<Scheme>>()

    /** The current MaterialTheme's colour scheme, as a [Scheme] (one per ColorScheme). */
    @JvmField
    val localScheme: ProvidableCompositionLocal<Scheme> = staticCompositionLocalOf { Scheme(androidx.compose.material3.lightColorScheme()) }

    @JvmStatic
    fun current(composer: runtime.Composer): Scheme {
        var scheme: ColorScheme? = null
        // The theme's scheme can be read only inside composition, so it is captured here before
        // the lookup.
        runComposable(composer.c) { scheme = MaterialTheme.colorScheme }
        return synchronized(schemes) {
            // Runs under the map's lock. An entry that is missing, or whose Scheme has been
            // collected, is replaced by a new Scheme, so two calls in the same theme get one
            // Scheme only while the first is still referenced.
            schemes[scheme!!]?.get() ?: Scheme(scheme!!).also { schemes[scheme!!] = java.lang.ref.WeakReference(it) }
        }
    }

    /**
     * Found by reflection on first use, by matching the first public method whose name starts with
     * fromToken; if there is none, first throws and tokenColor fails.
     */
    private val fromToken by lazy {
        Class.forName("androidx.compose.material3.ColorSchemeKt").methods.first { it.name.startsWith("fromToken") }
    }

    /**
     * Invoked with a null receiver, as for a static method; the boxed result is cast to Long, so a
     * return of any other type throws ClassCastException.
     */
    @JvmStatic
    fun tokenColor(scheme: Scheme, token: Int): Long = (fromToken.invoke(null, scheme.scheme, token) as Long)

    /**
     * Uses the given Scheme rather than the current theme, so it needs no composer. material3
     * returns Color.Unspecified for a background that is not one of the scheme's colours, and that
     * value's bits are returned as they are.
     */
    @JvmStatic
    fun contentColorIn(scheme: Scheme, background: Long): Long = scheme.scheme.contentColorFor(packedColor(background)).value.toLong()

    @JvmStatic
    fun contentColorFor(background: Long, composer: runtime.Composer): Long {
        var result = Color.Unspecified
        runComposable(composer.c) {
            // Unlike contentColorIn, an unmatched background falls back to
            // LocalContentColor.current; result stays Unspecified if the block does not run.
            result = MaterialTheme.colorScheme.contentColorFor(packedColor(background)).takeOrElse { LocalContentColor.current }
        }
        return result.value.toLong()
    }
}

/**
 * Inline so that the fallback block, and with it the LocalContentColor read, runs only when the
 * colour is Unspecified.
 */
private inline fun Color.takeOrElse(block: () -> Color): Color = if (this != Color.Unspecified) this else block()
