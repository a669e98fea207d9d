/*
 * Two composables chosen by kind, sharing untyped first and second fields whose expected types
 * depend on kind. Kind 0 expects a C.k and a LabelViewModel, as LabelListContent passes. It draws
 * a text line above a clickable rounded tile with an add icon, and a click runs ToggleAction mode
 * 3, which calls setExpanded(true). Any other kind expects two t7.a_2 actions, combines them in an
 * ActionPair and shows a button whose content is LabelComposables.topBarComposable. A wrong type
 * in either field throws ClassCastException at its cast.
 */
package app.labels;

import F0.p0_2;

import Q.h0_2;
import Q.x0_2;
import Q.y0_2;
import Q.y1_2;
import Q.z0_2;

import T.S_2;
import T.U0_2;
import T.j0_2;

import actions.ActionPair;

import android.content.Context;

import f0.p_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LabelScreenSlots implements t7.o_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LabelScreenSlots(int value, Object first, Object second) {
        this.kind = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        kotlin.Unit unit = g7.A_2.a;
        S_2 empty = T.l_2.a;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0: {
                T.p_2 p_22 = (T.p_2) p2;
                int intValue = ((Number) p3).intValue();
                // Example: p3 = 16 masks to 16, so a true x() skips drawing; p3 = 17 masks to 17
                // and draws.
                if ((intValue & 0x11) == 16 && p_22.x()) {
                    p_22.L();
                } else {
                    String string = G4.a_2.V(2131951896, p_22);
                    f0.m_2 companion = f0.m_2.a;
                    p_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                    Context context = (Context) p_22.k(AndroidCompositionLocals_androidKt.getLocalContext());
                    Z0.b_2 density = (Z0.b_2) p_22.k(p0_2.f);
                    f0.p_2 aspectRatioElement = androidx.compose.foundation.layout.b_2.d(fillElement,
                            context.getResources().getDimension(2131166008) / density.a());
                    Y0.g_2 textAlign = new Y0.g_2(3);
                    long value = c4.g_2.u(32);
                    long res2 = m0.t_2.d;
                    y1_2.b(string, aspectRatioElement, 0L, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0,
                            new N0.G_2(res2, value, null, 0L, 0, 0L, 16777212), p_22, 0, 0, 65020);
                    f0.p_2 sized = androidx.compose.foundation.layout.c_2.g(companion, 164, 120);
                    H.d_2 cornerShape = H.e_2.a;
                    f0.p_2 background = androidx.compose.foundation.a_2.a(Z2.f_2.e(sized, cornerShape), m0.t_2.g, cornerShape);
                    U0_2 rippleAlpha = y0_2.a;
                    z0_2 ripple = y0_2.a(true, Float.NaN, m0.t_2.h_2);
                    p_22.Q(-1116324405);
                    LabelViewModel viewModel = (LabelViewModel) obj;
                    boolean changed = p_22.h(viewModel);
                    Object remembered = p_22.G();
                    // The click callback is rebuilt only on a viewModel change or on the sentinel.
                    // Its mode 3 sets expanded to true.
                    if (changed || remembered == empty) {
                        remembered = new ToggleAction(viewModel, 3);
                        p_22.a0(remembered);
                    }
                    t7.a_2 onClick = (t7.a_2) remembered;
                    p_22.p(false);
                    // this.first is cast to C.k here and passed, together with the ripple and
                    // onClick, into the clickable modifier that the box below uses.
                    f0.p_2 clickable = androidx.compose.foundation.a_2.c(background, (C.k) obj2, ripple, false, null, onClick, 28);
                    C0.F_2 measurePolicy = D.o_2.e(f0.b_2.e, false);
                    int compoundKey = p_22.P;
                    j0_2 localMap = p_22.m();
                    f0.p_2 materialized = f0.a_2.c(p_22, clickable);
                    E0.n_2 constructor = E0.i_2.b;
                    // U() opens the box node, and the p(true) at the end of this branch closes it
                    // after the icon is drawn inside.
                    p_22.U();
                    if (p_22.O) {
                        p_22.l(constructor);
                    } else {
                        p_22.d0();
                    }
                    T.d_2.R(p_22, measurePolicy, E0.i_2.e);
                    T.d_2.R(p_22, localMap, E0.i_2.d);
                    E0.h setCompositeKeyHash = E0.i_2.f;
                    // The compound key is written only when O is true or G() differs from P, as in
                    // LabelScreen.
                    if (p_22.O || !u7.k.a(p_22.G(), compoundKey)) {
                        o5.s_2.k(compoundKey, p_22, compoundKey, setCompositeKeyHash);
                    }
                    T.d_2.R(p_22, materialized, E0.i_2.c);
                    // The icon receives res2, the same m0.t_2.d value passed into the text style,
                    // and has the content description Add Label.
                    h0_2.a(S3.a_2.v(2131230900, p_22), "Add Label", androidx.compose.foundation.layout.c_2.b, res2, p_22,
                            3504, 0);
                    p_22.p(true);
                }
                return unit;
            }
            default: {
                T.p_2 p_22 = (T.p_2) p2;
                int intValue = ((Number) p3).intValue();
                if ((intValue & 0x11) == 16 && p_22.x()) {
                    p_22.L();
                } else {
                    p_22.Q(-1428725534);
                    t7.a_2 firstAction = (t7.a_2) obj2;
                    boolean changed = p_22.f(firstAction);
                    t7.a_2 secondAction = (t7.a_2) obj;
                    // Using | rather than || makes f run for both actions on every pass.
                    boolean anyChanged = changed | p_22.f(secondAction);
                    Object remembered = p_22.G();
                    if (anyChanged || remembered == empty) {
                        // The pair is rebuilt whenever either action reports a change.
                        remembered = new ActionPair(3, firstAction, secondAction);
                        p_22.a0(remembered);
                    }
                    t7.a_2 onClick = (t7.a_2) remembered;
                    p_22.p(false);
                    // topBarComposable draws the add icon from LabelSlotLambda kind 4.
                    x0_2.g(onClick, null, false, null, LabelComposables.topBarComposable, p_22, 196608, 30);
                }
                return unit;
            }
        }
    }
}
