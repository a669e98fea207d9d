/*
 * Holds one reusable composable lambda that wraps ButtonLabelContent.INSTANCE.
 */
package app.dialog;

import lambdas.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda buttonContent = new ComposableLambda(2028722787, ButtonLabelContent.INSTANCE, false);
}
