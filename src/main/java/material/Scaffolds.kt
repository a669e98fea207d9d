/*
 * Turns a Java-style Scaffold call into material3's Scaffold. Each slot argument becomes a
 * composable lambda or an empty one, and colours arrive as packed longs. Each mask value from 1
 * (modifier) to 256 (contentWindowInsets) that is set in defaults swaps in material3's own value.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import T.runComposable

/**
 * material3's Scaffold for Java callers holding a runtime.Composer, in its compiled argument
 * order (modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
 * containerColor, contentColor, contentWindowInsets, content). An argument whose bit is set in
 * [defaults] takes material3's default; the slots are composable lambdas, content gets the padding.
 */
object Scaffolds {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any,
        composer: runtime.Composer, changed: Int, defaults: Int,
    ) {
        val none: @Composable () -> Unit = {}
        // A slot falls back to none when its bit is set, or when it is not a composable lambda of
        // this type, because as? then yields null; for example, defaults = 2 drops a topBar even
        // if one is given.
        val top = (topBar as? @Composable () -> Unit).takeIf { defaults and 2 == 0 } ?: none
        val bottom = (bottomBar as? @Composable () -> Unit).takeIf { defaults and 4 == 0 } ?: none
        val snackbar = (snackbarHost as? @Composable () -> Unit).takeIf { defaults and 8 == 0 } ?: none
        val fab = (floatingActionButton as? @Composable () -> Unit).takeIf { defaults and 16 == 0 } ?: none
        // content has no mask bit and is cast unchecked, so it is always passed through to
        // Scaffold.
        val body = composableOf<@Composable (PaddingValues) -> Unit>(content)
        runComposable(composer.c) {
            // Computed before the call because contentColor below reuses it: with defaults = 64 +
            // 128 the container is the theme's background, and the content colour is the one
            // contentColorFor pairs with that background.
            val container = if (defaults and 64 == 0) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            Scaffold(
                modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
                topBar = top,
                bottomBar = bottom,
                snackbarHost = snackbar,
                floatingActionButton = fab,
                floatingActionButtonPosition = if (defaults and 32 == 0) fabPositionOf(fabPosition) else FabPosition.End,
                containerColor = container,
                contentColor = if (defaults and 128 == 0) Color(contentColor.toULong()) else contentColorFor(container),
                contentWindowInsets = if (defaults and 256 == 0 && contentWindowInsets != null) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
                content = body,
            )
        }
    }

    /** FabPosition's packed value (Start 0, Center 1, End 2, EndOverlay 3). */
    private fun fabPositionOf(value: Int): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        // Packed value 2, and any value outside 0 to 3, gives End.
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}
