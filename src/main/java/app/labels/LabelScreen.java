/*
 * Draws the labels screen body inside the padding it is given and, when entitled, the add-label
 * controls. If hasLabelsState holds true, it emits a full-size box with a background that shows
 * only v0_2.a. If it holds false, it emits i3.a_2.b with LabelListContent as its content. After
 * either branch, a true entitlementState shows AddLabelDialog while the repository holds fewer
 * than five labels, and ComposeUtils.AddLabelButton otherwise.
 */
package app.labels;

import D.L_2;

import Q.S0_2;
import Q.v0_2;

import T.S_2;
import T.Y_2;
import T.j0_2;

import android.content.Context;

import common.Entitlements;
import common.ViewModelCallback;

import dialogs.LabelDialogs;

import java.util.List;

import app.support.ComposeUtils;

public final class LabelScreen implements t7.o_2 {
    public final Y_2 hasLabelsState;
    public final Y_2 labelsState;
    public final LabelViewModel viewModel;
    public final Context context;
    public final Y_2 entitlementState;
    public final k2.C_2 billingState;
    public final C.k callbacks;
    public final S0_2 shape;
    public final Y_2 editState;
    public final Y_2 selectedState;

    public LabelScreen(Y_2 hasLabelsState, Y_2 labelsState, LabelViewModel viewModel, Context context, Y_2 entitlementState, k2.C_2 billingState, C.k callbacks, S0_2 shape, Y_2 editState, Y_2 selectedState) {
        this.hasLabelsState = hasLabelsState;
        this.labelsState = labelsState;
        this.viewModel = viewModel;
        this.context = context;
        this.entitlementState = entitlementState;
        this.billingState = billingState;
        this.callbacks = callbacks;
        this.shape = shape;
        this.editState = editState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        L_2 paddingValues = (L_2) obj;
        T.p_2 p_2 = (T.p_2) obj2;
        int i = ((Number) obj3).intValue();
        // Example: i = 16 with f(paddingValues) false gives 16 | 2 = 18. Since 18 & 0x13 is 18, a
        // true x() skips everything through L(). With i = 0 the value is 2, so it never skips.
        if ((((i & 6) == 0 ? i | (p_2.f(paddingValues) ? 4 : 2) : i) & 0x13) == 18 && p_2.x()) {
            p_2.L();
            return g7.A_2.a;
        }
        S_2 empty = T.l_2.a;
        g4.F_2 rectangleShape = m0.I_2.a;
        f0.m_2 boxScope = f0.m_2.a;
        LabelViewModel viewModel = this.viewModel;
        // Unboxing throws NullPointerException if the state holds null.
        if ((Boolean) this.hasLabelsState.getValue()) {
            p_2.Q(1738763735);
            f0.h alignment = f0.b_2.e;
            f0.p_2 background3 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                    R2.u_2.e(2131100479, p_2), rectangleShape);
            C0.F_2 measurePolicy = D.o_2.e(alignment, false);
            int compoundKey = p_2.P;
            j0_2 localMap = p_2.m();
            f0.p_2 materialized = f0.a_2.c(p_2, background3);
            E0.n_2 constructor = E0.i_2.b;
            p_2.U();
            // When O is true, the node is created with l(constructor); otherwise d0() is called.
            // The R calls then pass the measure policy, the local map and the modifier, in that
            // order.
            if (p_2.O) {
                p_2.l(constructor);
            } else {
                p_2.d0();
            }
            T.d_2.R(p_2, measurePolicy, E0.i_2.e);
            T.d_2.R(p_2, localMap, E0.i_2.d);
            E0.h setCompositeKeyHash = E0.i_2.f;
            // The compound key is written only when O is true or the stored G() value differs from
            // p_2.P read earlier.
            if (p_2.O || !u7.k.a(p_2.G(), compoundKey)) {
                o5.s_2.k(compoundKey, p_2, compoundKey, setCompositeKeyHash);
            }
            T.d_2.R(p_2, materialized, E0.i_2.c);
            v0_2.a(androidx.compose.foundation.layout.b_2.c(boxScope, paddingValues), 0L, 0.0F, 0L, 0, p_2, 0);
            // p(true) closes the box node opened by U(), then p(false) closes the 1738763735
            // branch.
            p_2.p(true);
            p_2.p(false);
        } else {
            p_2.Q(1739370467);
            f0.p_2 background3 = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                    R2.u_2.e(2131100479, p_2), rectangleShape), paddingValues);
            f0.f_2 horizontalAlignment = f0.b_2.I;
            p_2.Q(-1744994548);
            // The non-short-circuit | makes all four f and h calls run on every pass. callbacks,
            // shape, editState and selectedState are not part of this check, so a change to them
            // alone does not rebuild LabelListContent.
            boolean value = p_2.f(this.labelsState) | p_2.h(viewModel) | p_2.f(boxScope) | p_2.h(this.context);
            Object shapeValue = p_2.G();
            if (value || shapeValue == empty) {
                shapeValue = new LabelListContent(this.labelsState, this.callbacks, this.viewModel, this.shape, this.editState, this.selectedState, this.context);
                p_2.a0(shapeValue);
            }
            t7.k listContent = (t7.k) shapeValue;
            p_2.p(false);
            i3.a_2.b(196608, 222, null, null, null, null, p_2, horizontalAlignment, background3, listContent, false);
            p_2.p(false);
        }
        if ((Boolean) this.entitlementState.getValue()) {
            // entitlementUtils must be set before this runs; a null value ends in throw null,
            // which is a NullPointerException.
            if (Entitlements.entitlementUtils == null) {
                u7.k.j("entitlementUtils");
                throw null;
            }
            // Add-label dialog while fewer than five labels exist
            if (((List) viewModel.repository.labelStore.labels.getValue()).size() < 5) {
                p_2.Q(1744369496);
                p_2.Q(-1744841437);
                boolean changed1 = p_2.h(viewModel);
                Object mutableState = p_2.G();
                if (changed1 || mutableState == empty) {
                    // Mode 2 calls setExpanded(false) when the dialog is dismissed.
                    mutableState = new ToggleAction(viewModel, 2);
                    p_2.a0(mutableState);
                }
                t7.a_2 onDismiss = (t7.a_2) mutableState;
                p_2.p(false);
                p_2.Q(-1744838895);
                boolean changed2 = p_2.h(viewModel);
                Object mutableState2 = p_2.G();
                if (changed2 || mutableState2 == empty) {
                    mutableState2 = new ViewModelCallback(viewModel, 8);
                    p_2.a0(mutableState2);
                }
                t7.n_2 onConfirm = (t7.n_2) mutableState2;
                p_2.p(false);
                // The dialog reads viewModel.addLabelState and receives the two cached callbacks.
                LabelDialogs.AddLabelDialog(viewModel.addLabelState, null, null, onDismiss, onConfirm, p_2, 0);
                p_2.p(false);
            } else {
                p_2.Q(1744668646);
                // billingState is passed only here, so it matters only once five or more labels
                // exist.
                ComposeUtils.AddLabelButton(viewModel, this.billingState, p_2, 0);
                p_2.p(false);
            }
        }
        return g7.A_2.a;
    }
}
