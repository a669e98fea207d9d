/*
 * One-argument callback for a label item. Kind 0 takes a number as a long and launches
 * SetLabelColorAction; any other kind takes a String and launches RenameLabelAction. Both go
 * through N8.H_2.y with X_2.j(viewModel) and the item's id.
 */
package app.labels;

import androidx.lifecycle.X_2;

import data.ItemState;

public final class LabelTextHandler implements t7.k {
    public final int kind;
    public final LabelViewModel viewModel;
    public final ItemState item;

    public LabelTextHandler(LabelViewModel viewModel, ItemState item, int value) {
        this.kind = value;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A non-Number argument throws ClassCastException. The id is read from the item
                // each time the callback is called.
                long longValue = ((Number) obj).longValue();
                int id = this.item.id;
                N8.H_2.y(3, X_2.j(this.viewModel), null, new SetLabelColorAction(this.viewModel, id, longValue, null));
                break;
            }
            default: {
                // A null string passes the cast and is handed on; a non-String throws
                // ClassCastException.
                String newText = (String) obj;
                int id = this.item.id;
                N8.H_2.y(3, X_2.j(this.viewModel), null, new RenameLabelAction(this.viewModel, id, newText, null));
                break;
            }
        }
        return g7.A_2.a;
    }
}
