/*
 * Click action for one color. It passes the stored id, boxed as a Long, to callback and then false
 * to onFinished. In LabelDropdownBox those are onColorSelected and onExpandedChange.
 */
package app.labels;

import g7.Unit;
import t7.Function0;
import t7.Function1;

public final class ResetSelectionAction implements Function0 {
    public final Function1 callback;
    public final long id;
    public final Function1 onFinished;

    public ResetSelectionAction(Function1 callback, long id, Function1 onFinished) {
        this.callback = callback;
        this.id = id;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Long.valueOf(this.id));
        this.onFinished.invoke(Boolean.FALSE);
        return Unit.a;
    }
}
