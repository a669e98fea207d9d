/*
 * Suspend block that saves one label's name and color. It gets the store from the view model's
 * repository, runs an UPDATE on LabelEntity through the store's queries with an UpdateLabelBinder,
 * then calls queries.Y0 with TableNameCallback(11). Any exception from these steps is printed and
 * dropped, and store.refresh runs afterward in every case. create builds a fresh instance per
 * continuation and invoke runs it with Unit.a.
 */
package app.labels;

import app.dialog.LabelEntityQueries;
import app.dialog.UpdateLabelBinder;
import g7.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import m7.SuspendLambda;
import storage.ColorEditorState;
import storage.LabelRepository;
import storage.LabelStore;
import t7.Function2;
import tables.TableNameCallback;

public final class UpdateLabelAction extends SuspendLambda implements Function2 {
    public final LabelViewModel viewModel;
    public final ColorEditorState label;

    public UpdateLabelAction(LabelViewModel labelViewModel, ColorEditorState colorEditorState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = labelViewModel;
        this.label = colorEditorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateLabelAction(this.viewModel, this.label, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateLabelAction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        w7.a_2.J(obj);
        LabelRepository labelRepository = this.viewModel.repository;
        labelRepository.getClass();
        ColorEditorState label = this.label;
        u7.Intrinsics.e(label, "label");
        LabelStore store = labelRepository.store;
        // Only the query work is inside the try, so refresh still runs after a failure.
        try {
            LabelEntityQueries queries = store.queries;
            int id = label.id;
            String name = label.name;
            long color = label.color;
            queries.getClass();
            u7.Intrinsics.e(name, "value");
            Integer identifier = 951134381;
            // The SQL has four placeholders, and name fills both the first (the comparison) and
            // the second (the new value). The binder also carries color and id for the last two.
            UpdateLabelBinder binder = new UpdateLabelBinder(name, name, queries, color, id);
            // An empty name keeps the stored one; the color is always replaced.
            ((g3.g_2) queries.a_3)
                    .c(identifier,
                    "UPDATE LabelEntity\nSET name = CASE WHEN ? != '' THEN ? ELSE name END, color = ?\nWHERE  id =?",
                    binder);
            queries.Y0(new TableNameCallback(11));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after both success and caught failure.
        store.refresh();
        return Unit.a;
    }
}
