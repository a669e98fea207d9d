/*
 * Content for an ExposedDropdownMenuBox scope. It builds an anchor field painted with the selected
 * color, wired to the scope's state, descriptions and keyboard controller, with an ExpandIcon
 * trailing it. Clicking the field calls onExpandedChange(true) and dismissing calls it with false.
 * The menu holds a DropdownMenuContent for the colors, and each item also calls
 * onExpandedChange(false) after onColorSelected.
 */
package app.labels;

import F0.U0_2;
import F0.u0_2;
import Q.X_2;
import Q.a0_2;
import Q.x0_2;
import T.S_2;
import T.Y_2;
import T.d0_2;
import g7.Unit;
import java.util.List;
import t7.Function0;
import t7.Function1;
import t7.Function3;

public final class LabelDropdownBox implements Function3 {
    public final long selectedColor;
    public final Function1 onExpandedChange;
    public final boolean expanded;
    public final List colors;
    public final Function1 onColorSelected;

    public LabelDropdownBox(long selectedColor, Function1 onExpandedChange, boolean expanded, List colors, Function1 onColorSelected) {
        this.selectedColor = selectedColor;
        this.onExpandedChange = onExpandedChange;
        this.expanded = expanded;
        this.colors = colors;
        this.onColorSelected = onColorSelected;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        X_2 boxScope = (X_2) obj;
        T.p_2 composer = (T.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        u7.Intrinsics.e(boxScope, "$this$ExposedDropdownMenuBox");
        // If flag bits 1 and 2 (mask 6) are unset, they are filled in: 4 when the scope check
        // returns true, else 2. Bit 3 (value 8) picks composer.h over composer.f; for example,
        // flags 0 use f.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.f(boxScope) : composer.h(boxScope)) ? 4 : 2;
        }
        // The body runs unless bits 0, 1 and 4 (mask 19) read exactly 18 and composer.x() is true.
        if ((intValue & 19) != 18 || !composer.x()) {
            f0.m_2 modifierCompanion = f0.m_2.a;
            f0.p_2 background = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.a_2.a(Z2.f_2.e(modifierCompanion, H.e_2.a), m0.I_2.d(this.selectedColor), m0.I_2.a), boxScope.a);
            Y_2 state = boxScope.g;
            Function1 stateCallback = boxScope.h_2;
            boolean menuExpanded = boxScope.b;
            // anchorState combines the scope's g state, h_2 callback and b flag. It feeds both the
            // pointer modifier and the I.D_2 element, along with the three description strings and
            // the keyboard controller.
            u0_2 anchorState = new u0_2(state, stateCallback, menuExpanded);
            f0.p_2 pointerModifier = y0.u_2.a(modifierCompanion, anchorState, new a0_2(anchorState, null));
            String toggleDescription = boxScope.e;
            U0_2 keyboardController = boxScope.f;
            String expandedDescription = boxScope.c;
            String collapsedDescription = boxScope.d;
            f0.p_2 anchor = androidx.compose.foundation.c_2.a(background.e(L0.k.a(pointerModifier, new I.D_2(menuExpanded, expandedDescription, collapsedDescription, toggleDescription, anchorState, keyboardController))), true, null);
            composer.Q(1030062582);
            Function1 onExpandedChange = this.onExpandedChange;
            boolean changed = composer.f(onExpandedChange);
            Object remembered = composer.G();
            S_2 empty = T.l_2.a;
            // SetFlagAction kind 0 passes true. The cached action is rebuilt only when
            // onExpandedChange changes.
            if (changed || remembered == empty) {
                remembered = new SetFlagAction(onExpandedChange, 0);
                composer.a0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            boolean expanded = this.expanded;
            x0_2.g(onClick, anchor, false, null, b0.f_2.b(1422142870, new ExpandIcon(expanded), composer), composer, 196608, 28);
            composer.Q(1030078683);
            boolean changed2 = composer.f(onExpandedChange);
            Object remembered2 = composer.G();
            if (changed2 || remembered2 == empty) {
                // Kind 1 passes false, so dismissing collapses the menu through the same callback.
                remembered2 = new SetFlagAction(onExpandedChange, 1);
                composer.a0(remembered2);
            }
            Function0 onDismissRequest = (Function0) remembered2;
            composer.p(false);
            d0_2 widthState = boxScope.i;
            d0_2 heightState = boxScope.j;
            // The menu's modifier is built from the scope's i and j states through A.l_2.
            f0.p_2 menuModifier = androidx.compose.ui.layout.a_2.b(modifierCompanion, new A.l_2(2, widthState, heightState, false));
            List colors = this.colors;
            Function1 onColorSelected = this.onColorSelected;
            // onExpandedChange becomes the menu items' dismiss callback, so picking a color also
            // passes false to it.
            b0.a_2 content = b0.f_2.b(1605178551, new DropdownMenuContent(colors, onColorSelected, onExpandedChange), composer);
            // The shift binds before &, which binds before |; for flags 4 this gives 6 | 32 = 38.
            boxScope.a(this.expanded, onDismissRequest, menuModifier, null, false, null, 0L, 0.0f, 0.0f, content, composer, 0, 6 | intValue << 3 & 112);
        } else {
            composer.L();
        }
        return Unit.a;
    }
}
