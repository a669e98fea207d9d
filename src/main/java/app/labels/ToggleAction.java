/*
 * Callback that sets the view model's expanded flag to a value fixed by mode.
 */
package app.labels;

public final class ToggleAction implements t7.a_2 {
    public final int mode;
    public final LabelViewModel viewModel;

    public ToggleAction(LabelViewModel viewModel, int value) {
        this.mode = value;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Modes 1 and 3 set expanded to true; 0, 2 and any other value set it to false.
        // LabelScreen uses mode 2 as the add dialog's dismiss action, and LabelScreenSlots uses
        // mode 3 for the add tile's click.
        switch (this.mode) {
            case 0: {
                this.viewModel.setExpanded(false);
                break;
            }
            case 1: {
                this.viewModel.setExpanded(true);
                break;
            }
            case 2: {
                this.viewModel.setExpanded(false);
                break;
            }
            case 3: {
                this.viewModel.setExpanded(true);
                break;
            }
            default: {
                this.viewModel.setExpanded(false);
                break;
            }
        }
        return g7.A_2.a;
    }
}
