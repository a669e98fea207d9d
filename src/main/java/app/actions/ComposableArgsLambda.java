package app.actions;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

/**
 * The click actions of DialogSectionContent's buttons, chosen by kind; first and second are the
 * values the composable captured. Kind 2 (the back arrow): runs the action, then goes back. Kind 4
 * (the label screen's button): collapses the label editor, then goes back. Any other kind (a
 * dialog's cancel): puts the dialog's fields back to their start values, then runs the dismiss
 * action.
 */
public final class ComposableArgsLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableArgsLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                ((Function0) this.first).invoke();
                ((NavController) this.second).navigateUp();
                break;
            }
            case 4: {
                ((app.labels.LabelViewModel) this.first).setExpanded(false);
                ((NavController) this.second).navigateUp();
                break;
            }
            default: {
                app.dialog2.DialogViewModel dialogViewModel = (app.dialog2.DialogViewModel) this.second;
                dialogViewModel.textFlow.select("");
                dialogViewModel.checkedFlow.select(false);
                dialogViewModel.selectedFlow.select(dialogViewModel.options.get(0));
                ((Function0) this.first).invoke();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
