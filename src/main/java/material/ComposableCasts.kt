package material

/**
 * The cast of a composable lambda handed in as Any to its composable function type. Kotlin's cast
 * to a function type checks the arity by the first FunctionN that a class implements, which is 2
 * for every Compose ComposableLambda, so lambdas with parameters or a receiver are cast unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableOf(block: Any?): T = block as T
