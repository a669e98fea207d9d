@file:Suppress("ClassName")

package x

import androidx.compose.animation.AnimatedVisibilityScope

/** androidx.compose.animation.AnimatedVisibilityScope under its shrunk name. */
interface h : AnimatedVisibilityScope

/** A real AnimatedVisibilityScope seen as [h]. */
class AnimatedVisibilityScopeHolder(scope: AnimatedVisibilityScope) : h, AnimatedVisibilityScope by scope
