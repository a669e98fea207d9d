/*
 * Fills a lazy list scope with the label rows. An empty labels list yields exactly one item, which
 * draws the LabelScreenSlots kind-0 tile with the callbacks and view model. Otherwise one item per
 * label is added, each drawn by LabelItemContent with the shared view model, shape, edit and
 * selection states, and context.
 */
package app.labels;

import Q.S0_2;

import R.T_2;

import T.Y_2;

import android.content.Context;

import java.util.List;

public final class LabelListContent implements t7.k {
    public final Y_2 labelsState;
    public final C.k callbacks;
    public final LabelViewModel viewModel;
    public final S0_2 shape;
    public final Y_2 editState;
    public final Y_2 selectedState;
    public final Context context;

    public LabelListContent(Y_2 labelsState, C.k callbacks, LabelViewModel viewModel, S0_2 shape, Y_2 editState, Y_2 selectedState, Context context) {
        this.labelsState = labelsState;
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.shape = shape;
        this.editState = editState;
        this.selectedState = selectedState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        E.f_2 lazyListScope = (E.f_2) obj;
        if (((List) this.labelsState.getValue()).isEmpty()) {
            // Single placeholder item when there are no labels
            LabelScreenSlots labelScreenSlots = new LabelScreenSlots(0, this.callbacks, this.viewModel);
            b0.a_2 composableLambda = new b0.a_2(216995399, labelScreenSlots, true);
            E.o_2 contentType = new E.o_2(1, 3);
            D2.b_2 itemContent = new D2.b_2(composableLambda, 1);
            b0.a_2 itemLambda = new b0.a_2(-1010194746, itemContent, true);
            A1.q_2 interval = new A1.q_2(null, contentType, itemLambda);
            // Registers a count of 1, with an interval whose first argument is null, unlike the
            // list branch.
            lazyListScope.a.a(1, interval);
        } else {
            // The list is read once more, and that same object feeds the count, both helpers and
            // LabelItemContent, so every index below size is valid for get(index).
            List value = (List) this.labelsState.getValue();
            C6.a_2 lambda = new C6.a_2(23);
            int size = value.size();
            T_2 lambda2 = new T_2(18, lambda, value);
            c0.f_2 lambda3 = new c0.f_2(value, 18);
            b0.a_2 composableLambda2 = new b0.a_2(
                    -632812321, new LabelItemContent(value, this.viewModel, this.shape, this.editState, this.selectedState, this.context), true);
            A1.q_2 interval = new A1.q_2(lambda2, lambda3, composableLambda2);
            // Example: three labels give size 3, and indexes 0 to 2 reach LabelItemContent.g.
            lazyListScope.a.a(size, interval);
        }
        return g7.A_2.a;
    }
}
