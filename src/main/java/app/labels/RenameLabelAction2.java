/*
 * Confirm handler for an edited label. A non-blank name launches UpdateLabelAction with the item.
 * A blank one shows a long toast and launches RenameLabelAction with the id and name held in
 * nameState.
 */
package app.labels;

import T.T0_2;
import T.Y_2;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.X_2;

import data.ItemState;

public final class RenameLabelAction2 implements t7.a_2 {
    public final ItemState item;
    public final LabelViewModel viewModel;
    public final Context context;
    public final Y_2 nameState;

    public RenameLabelAction2(ItemState item, LabelViewModel viewModel, Context context, Y_2 nameState) {
        this.item = item;
        this.viewModel = viewModel;
        this.context = context;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        ItemState item = this.item;
        // The check uses this.item's name, while the restore path reads nameState, which can hold
        // a different ItemState.
        if (!L8.h.Z(item.name)) {
            // The item must also be a storage.ColorEditorState, or this cast throws
            // ClassCastException.
            N8.H_2.y(3, X_2.j(this.viewModel), null, new UpdateLabelAction(this.viewModel, (storage.ColorEditorState) item, null));
        } else {
            // Blank name: warn and restore the stored name
            Toast.makeText(this.context, 2131951804, Toast.LENGTH_LONG).show();
            T0_2 state = this.nameState;
            // Both the id and the name come from nameState's current ItemState, not from
            // this.item.
            int id = ((ItemState) state.getValue()).id;
            String name = ((ItemState) state.getValue()).name;
            N8.H_2.y(3, X_2.j(this.viewModel), null, new RenameLabelAction(this.viewModel, id, name, null));
        }
        return g7.A_2.a;
    }
}
