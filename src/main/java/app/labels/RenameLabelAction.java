/*
 * Suspend block that renames labels in memory. It reads the current list from the view model's
 * mutableLabels, copies each label whose id equals labelId with the new name, keeps the others as
 * they are, and writes the new list back through j. Only the flow changes; the repository is not
 * called. create builds a fresh instance for each continuation and invoke runs it with Unit.a.
 */
package app.labels;

import Q8.O;
import g7.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import m7.SuspendLambda;
import storage.ColorEditorState;
import t7.Function2;

import java.util.ArrayList;

public final class RenameLabelAction extends SuspendLambda implements Function2 {
    public final LabelViewModel viewModel;
    public final int labelId;
    public final String name;

    public RenameLabelAction(LabelViewModel labelViewModel, int labelId, String name, Continuation continuation) {
        super(2, continuation);
        this.viewModel = labelViewModel;
        this.labelId = labelId;
        this.name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameLabelAction(this.viewModel, this.labelId, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameLabelAction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        w7.a_2.J(obj);
        O labelsFlow = this.viewModel.mutableLabels;

        Iterable iterable = (Iterable) labelsFlow.getValue();
        ArrayList arrayList = new ArrayList(h7.p_2.Q(iterable, 10));
        for (ColorEditorState label : (Iterable<ColorEditorState>) iterable) {
            // Every match is replaced, so duplicate ids all get the name. With no match, the list
            // written back holds the same labels.
            if (label.id == this.labelId) {
                label = ColorEditorState.copy$default(label, this.name, 0L, 5);
            }
            arrayList.add(label);
        }
        labelsFlow.getClass();
        // A new list object is stored, not the old list edited in place.
        labelsFlow.j(null, arrayList);
        return Unit.a;
    }
}
