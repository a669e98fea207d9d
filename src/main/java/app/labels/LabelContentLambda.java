/*
 * Two-argument composable that forwards its stored item, its edit and delete callbacks, its shape,
 * its padding and a content lambda to ComposeUtils.SnackbarWithActions.
 */
package app.labels;

import Q.S0_2;

import data.ItemState;

import app.support.ComposeUtils;

public final class LabelContentLambda implements t7.n_2 {
    public final ItemState item;
    public final t7.k onEdit;
    public final t7.k onDelete;
    public final S0_2 shape;
    public final int padding;
    public final b0.a_2 colors;

    public LabelContentLambda(ItemState item, t7.k onEdit, t7.k onDelete, S0_2 shape, int padding, b0.a_2 colors, int flags) {
        this.item = item;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.shape = shape;
        this.padding = padding;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The flag comes from T.d_2.V(199729), unlike the plain 199728 that LabelItemContent
        // passes. A p1 that is not a T.p_2 throws ClassCastException.
        ComposeUtils.SnackbarWithActions(this.item, this.onEdit, this.onDelete, this.shape, this.padding, this.colors, (T.p_2) p1, T.d_2.V(199729));
        return g7.A_2.a;
    }
}
