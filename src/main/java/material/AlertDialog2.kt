package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import T.runComposable
import typography.colorOf

/**
 * material3 buttons for Java callers holding a runtime.Composer: showAlert = Button (filled with
 * [colors]), showAlertWithTitle = OutlinedButton (with [border], a borders.ColorSpec). Arguments
 * the callers leave at their defaults (null, false, the trailing masks) take the material3
 * defaults; content is the button's RowScope content (a composable lambda).
 */
object AlertDialog2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showAlert(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: Any?, border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any,
        composer: runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body = composableOf<@Composable RowScope.() -> Unit>(content)
        runComposable(composer.c) {
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                border = borderOf(border),
                content = body,
            )
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showAlertWithTitle(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: Any?, elevation: Any?, interactionSource: Any?, content: Any,
        composer: runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body = composableOf<@Composable RowScope.() -> Unit>(content)
        runComposable(composer.c) {
            OutlinedButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                shape = shape ?: ButtonDefaults.outlinedShape,
                colors = colors ?: ButtonDefaults.outlinedButtonColors(),
                border = borderOf(border),
                content = body,
            )
        }
    }

    private fun borderOf(border: Any?): BorderStroke? = when (border) {
        is BorderStroke -> border
        is borders.ColorSpec -> BorderStroke(border.width.dp, colorOf(border.brush.color))
        else -> null
    }

    /**
     * material3 IconButton (as Q.x0_2.g) under the name the shop's top bar calls it with:
     * (onClick, modifier, enabled, colors, content); mask bits 1-4 keep the defaults.
     */
    @JvmStatic
    fun TopAppBar(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, content: Any,
        composer: runtime.Composer, changed: Int, mask: Int,
    ) {
        Q.x0_2.g(onClick, modifier, enabled, colors, content, T.p_2.of(composer.c), changed, mask)
    }

    /**
     * material3 TextButton (a dialog's confirm button, app.dialog2.DialogContent): (onClick,
     * modifier, enabled, shape, colors, elevation, content); mask bit 2 keeps enabled at true and
     * null arguments take the material3 defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: Any?, content: Any, composer: runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body = composableOf<@Composable RowScope.() -> Unit>(content)
        runComposable(composer.c) {
            androidx.compose.material3.TextButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors ?: ButtonDefaults.textButtonColors(),
                content = body,
            )
        }
    }
}
