/*
 * Builds the labels screen in two layers. Kind 1 passes a kind-0 ScreenContent for the same
 * fragment as a slot to k0_2.a. Kind 0 calls ComposeUtils.ScreenContent with the fragment's view
 * model and the value a_2.n returns for the fragment. Both kinds call composer.L() instead when
 * the two-bit flag check says to skip.
 */
package app.labels;

import Q.k0_2;
import app.support.ComposeUtils;
import kotlin.Lazy;
import g7.Unit;
import t7.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final LabelsFragment holder;

    public ScreenContent(LabelsFragment holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                T.p_2 composer = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    LabelsFragment fragment = this.holder;
                    // Reading the Lazy creates the view model on first access and returns that
                    // same instance afterward.
                    ComposeUtils.ScreenContent((LabelViewModel) ((Lazy) fragment.viewModelLazy).getValue(), null, android.support.v4.media.session.a_2.n(fragment), composer, 0);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                T.p_2 composer2 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    k0_2.a(null, null, null, b0.f_2.b(889856183, new ScreenContent(this.holder, 0), composer2), composer2, 3072, 7);
                    break;
                } else {
                    composer2.L();
                    break;
                }
        }
        return Unit.a;
    }
}
