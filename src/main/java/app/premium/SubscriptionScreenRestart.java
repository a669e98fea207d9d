/*
 * Saves every argument of one showSubscriptionScreen call (the view model, the three link actions
 * and the nav controller) so invoke can call it again with the composer it receives and the saved
 * flags.
 */
package app.premium;

import runtime.ComposeHelpers;
import runtime.Composer;

import functions.Consumer;

/** Restart of SubscriptionScreens.showSubscriptionScreen with its arguments. */
public final class SubscriptionScreenRestart implements functions.Callback2 {
    public final SubscriptionViewModel viewModel;
    public final Consumer onContactUsAction;
    public final Consumer onPrivacyPolicyAction;
    public final Consumer onEULAAction;
    public final androidx.navigation.NavController navController;
    /**
     * Flags from the first call; invoke sets bit 0 before passing them through
     * ComposeHelpers.changedFlags.
     */
    public final int changed;
    public final int kind;

    public SubscriptionScreenRestart(SubscriptionViewModel viewModel, Consumer onContactUsAction, Consumer onPrivacyPolicyAction,
            Consumer onEULAAction, androidx.navigation.NavController navController, int changed, int kind) {
        this.viewModel = viewModel;
        this.onContactUsAction = onContactUsAction;
        this.onPrivacyPolicyAction = onPrivacyPolicyAction;
        this.onEULAAction = onEULAAction;
        this.navController = navController;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The argument order follows showSubscriptionScreen's parameters; only the composer comes
        // from invoke's caller.
        SubscriptionScreens.showSubscriptionScreen(viewModel, onContactUsAction, onPrivacyPolicyAction, onEULAAction, navController,
                (Composer) composerArg, ComposeHelpers.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
