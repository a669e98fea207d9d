package F0;

import android.content.Context;
import android.view.ViewGroup;

/**
 * compose ui's AndroidComposeView, as far as its function references (app.settings.SwitchingFunctionRef
 * kinds 5 and 6) use it: K0 holds the actions to run once the pending changes are applied, and v()
 * gives the bounds of the focused element in this view, or null when none has focus.
 */
public abstract class w_2 extends ViewGroup {
    public final V.d_2 K0 = new V.d_2(new Object[16]);

    public w_2(Context context) {
        super(context);
    }

    public abstract l0.c_2 v();
}
