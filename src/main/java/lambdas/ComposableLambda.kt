package lambdas

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made once, outside composition (compose runtime's composableLambdaInstance):
 * the group key, the block it runs and whether it is tracked.
 */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
