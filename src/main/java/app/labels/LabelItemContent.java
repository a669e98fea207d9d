/*
 * Draws one row of the label list. Given an item scope, an index, the composer and flags, it reads
 * labels[index] and obtains edit and delete callbacks built from StateCallback. It wraps a
 * DropdownMenuContent for the row and hands all of these to ComposeUtils.SnackbarWithActions with
 * padding 0. LabelListContent creates it with the same list whose size sets the item count, so the
 * index stays in range.
 */
package app.labels;

import Q.S0_2;

import T.S_2;
import T.Y_2;

import android.content.Context;

import callbacks.StateCallback;

import data.ItemState;

import java.util.List;

import app.support.ComposeUtils;

public final class LabelItemContent extends u7.m_2 implements t7.p_2 {
    public final List labels;
    public final LabelViewModel viewModel;
    public final S0_2 shape;
    public final Y_2 editState;
    public final Y_2 selectedState;
    public final Context context;

    public LabelItemContent(List labels, LabelViewModel viewModel, S0_2 shape, Y_2 editState, Y_2 selectedState, Context context) {
        super(4);
        this.labels = labels;
        this.viewModel = viewModel;
        this.shape = shape;
        this.editState = editState;
        this.selectedState = selectedState;
        this.context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        int changedInstance;
        E.c_2 cVar = (E.c_2) obj;
        int index = ((Number) obj2).intValue();
        T.p_2 p_22 = (T.p_2) obj3;
        int i = ((Number) obj4).intValue();
        // If i has neither bit of mask 6 set, f(cVar) decides between 4 and 2. The 0x30 bits are
        // then filled the same way from d(index), as 32 or 16.
        if ((i & 6) == 0) {
            changedInstance = (p_22.f(cVar) ? 4 : 2) | i;
        } else {
            changedInstance = i;
        }
        int changed = (i & 0x30) == 0 ? changedInstance | (p_22.d(index) ? 32 : 16) : changedInstance;
        // Example: i = 128, with both checks giving 2 and 16, makes changed 146. Since 146 & 0x93
        // equals 146, a true x() skips the row through L(). With i = 0 the value can never reach
        // 146, because bit 128 only comes from i.
        if ((changed & 0x93) == 146 && p_22.x()) {
            p_22.L();
            return g7.A_2.a;
        }
        ItemState itemState = (ItemState) this.labels.get(index);
        p_22.Q(-245421447);
        p_22.Q(-1116293800);
        Object dataWith2 = p_22.G();
        S_2 empty = T.l_2.a;
        Y_2 selected = this.selectedState;
        // onEdit is rebuilt only when G() returns the sentinel T.l_2.a, with no change check, so a
        // new editState or selectedState alone does not rebuild it.
        if (dataWith2 == empty) {
            dataWith2 = new StateCallback(1, this.editState, selected);
            p_22.a0(dataWith2);
        }
        t7.k onEdit = (t7.k) dataWith2;
        p_22.p(false);
        p_22.Q(-1116282818);
        boolean changed3 = p_22.h(this.viewModel);
        Object object3 = p_22.G();
        // onDelete is rebuilt when h(viewModel) reports a change, as well as on the sentinel.
        if (changed3 || object3 == empty) {
            object3 = new StateCallback(2, this.viewModel, selected);
            p_22.a0(object3);
        }
        t7.k onDelete = (t7.k) object3;
        p_22.p(false);
        // The item must also be a storage.ColorEditorState, or this cast throws
        // ClassCastException.
        b0.a_2 composableLambda = b0.f_2.b(-76936589, new DropdownMenuContent(this.viewModel, (storage.ColorEditorState) itemState, this.context), p_22);
        ComposeUtils.SnackbarWithActions(itemState, onEdit, onDelete, this.shape, 0, composableLambda, p_22, 199728);
        // Closes the Q(-245421447) opened before the two callback blocks; each inner Q was already
        // closed by its own p(false).
        p_22.p(false);
        return g7.A_2.a;
    }
}
