package callbacks;

import T.Y_2;

import app.labels.LabelViewModel;

import data.ItemState;

/**
 * The two callbacks of a label row. Kind 1 (edit): first is the edit state, second the selected
 * state; the label becomes the selected one and editing starts. Kind 2 (delete): first is the
 * LabelViewModel; the label is deleted from the LabelEntity table and, were it the selected one,
 * the selection is cleared.
 */
public final class StateCallback implements t7.k {
    public final int kind;
    public final Object first;
    public final Y_2 selected;

    public StateCallback(int kind, Object first, Y_2 selected) {
        this.kind = kind;
        this.first = first;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object obj) {
        ItemState item = (ItemState) obj;
        switch (this.kind) {
            case 1: {
                this.selected.setValue(item);
                ((Y_2) this.first).setValue(Boolean.TRUE);
                break;
            }
            default: {
                LabelViewModel viewModel = (LabelViewModel) this.first;
                viewModel.repository.store.queries.labels.deleteLabel(item.id);
                Object current = this.selected.getValue();
                if (current instanceof ItemState && ((ItemState) current).id == item.id) {
                    this.selected.setValue(null);
                }
                break;
            }
        }
        return g7.A_2.a;
    }
}
