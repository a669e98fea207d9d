/*
 * Builds the contents of two menus, chosen by kind. Kind 0 turns a list of color numbers into one
 * menu item each, with a ColorIcon and a cached ResetSelectionAction as the click. Kind 1 shows
 * UiHelpers.colorEditor for a label, with the view model's defaultColors and cached callbacks: two
 * LabelTextHandler instances and a RenameLabelAction2 that also gets a state held across calls.
 * Each cached object is rebuilt only when its inputs change or its slot is still empty.
 */
package app.labels;

import T.S_2;
import T.Y_2;
import android.content.Context;
import app.kml.xml.UiHelpers;
import g7.Unit;
import java.util.List;
import storage.ColorEditorState;
import t7.Function0;
import t7.Function1;
import t7.Function3;

public final class DropdownMenuContent implements Function3 {
    /**
     * Set by the constructor used: 0 for a color list and two callbacks, 1 for a view model, label
     * state and Context. first, second and third hold the arguments in that order.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DropdownMenuContent(List colors, Function1 onSelect, Function1 onDismiss) {
        this.kind = 0;
        this.first = colors;
        this.second = onSelect;
        this.third = onDismiss;
    }

    public DropdownMenuContent(LabelViewModel labelViewModel, ColorEditorState colorEditorState, Context context) {
        this.kind = 1;
        this.first = labelViewModel;
        this.second = colorEditorState;
        this.third = context;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                D.v_2 menuScope = (D.v_2) obj;
                T.p_2 composer = (T.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                u7.Intrinsics.e(menuScope, "$this$ExposedDropdownMenu");
                // Items are drawn unless flag bits 0 and 4 (mask 17) read exactly 16 and
                // composer.x() is true; in that case composer.L() is called instead.
                if ((intValue & 17) != 16 || !composer.x()) {
                    // Each element is read as a long color, so a list of three colors gives three
                    // items.
                    for (Number number : (List<Number>) this.first) {
                        long longValue = number.longValue();
                        b0.a_2 icon = b0.f_2.b(-247247838, new ColorIcon(longValue), composer);
                        // composer.Q with a constant and composer.p(false) always appear in pairs
                        // around each cached-callback block, here and in kind 1; keep them paired
                        // when editing.
                        composer.Q(-1497547116);
                        Function1 onSelect = (Function1) this.second;
                        // The action is rebuilt when any check reports a change or G returns the
                        // T.l_2.a marker. Otherwise the stored one is reused. A click calls
                        // onSelect with this color, then onDismiss with false.
                        boolean selectChanged = composer.f(onSelect) | composer.e(longValue);
                        Function1 onDismiss = (Function1) this.third;
                        boolean changed = selectChanged | composer.f(onDismiss);
                        Object remembered = composer.G();
                        if (changed || remembered == T.l_2.a) {
                            remembered = new ResetSelectionAction(onSelect, longValue, onDismiss);
                            composer.a0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        Q.j_2.a(icon, onClick, null, false, null, null, composer, 6);
                    }
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                ColorEditorState colorEditorState = (ColorEditorState) obj;
                T.p_2 composer3 = (T.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                u7.Intrinsics.e(colorEditorState, "it");
                composer3.Q(-315941926);
                Object rememberedState = composer3.G();
                // T.l_2.a marks a slot that holds nothing yet.
                S_2 empty = T.l_2.a;
                ColorEditorState colorEditorState2 = (ColorEditorState) this.second;
                // No input is checked here, so the state is built once from the captured label
                // with S_2.f and then kept on later calls.
                if (rememberedState == empty) {
                    rememberedState = T.d_2.K(colorEditorState2, S_2.f);
                    composer3.a0(rememberedState);
                }
                Y_2 mutableState = (Y_2) rememberedState;
                composer3.p(false);
                f0.p_2 padding = androidx.compose.foundation.layout.b_2.e(f0.m_2.a, 4, 8);
                LabelViewModel labelViewModel = (LabelViewModel) this.first;
                List list = labelViewModel.defaultColors;
                composer3.Q(-315926590);
                boolean colorChanged = composer3.h(labelViewModel) | composer3.h(colorEditorState2);
                Object rememberedColor = composer3.G();
                if (colorChanged || rememberedColor == empty) {
                    // The two LabelTextHandler instances differ only by kind, 0 and 1. Each is
                    // rebuilt when the view model or the captured label changes.
                    rememberedColor = new LabelTextHandler(labelViewModel, colorEditorState2, 0);
                    composer3.a0(rememberedColor);
                }
                Function1 onSelectColor = (Function1) rememberedColor;
                composer3.p(false);
                composer3.Q(-315920161);
                boolean renameChanged = composer3.h(labelViewModel) | composer3.h(colorEditorState2);
                Object rememberedRename = composer3.G();
                if (renameChanged || rememberedRename == empty) {
                    rememberedRename = new LabelTextHandler(labelViewModel, colorEditorState2, 1);
                    composer3.a0(rememberedRename);
                }
                Function1 onRename = (Function1) rememberedRename;
                composer3.p(false);
                composer3.Q(-315913672);
                // This action depends on the incoming label argument, not the captured one, along
                // with the view model and Context. It also receives the held mutableState.
                boolean labelChanged = composer3.h(colorEditorState) | composer3.h(labelViewModel);
                Context context = (Context) this.third;
                boolean changed2 = labelChanged | composer3.h(context);
                Object rememberedAction = composer3.G();
                if (changed2 || rememberedAction == empty) {
                    rememberedAction = new RenameLabelAction2(colorEditorState, labelViewModel, context, mutableState);
                    composer3.a0(rememberedAction);
                }
                Function0 action = (Function0) rememberedAction;
                composer3.p(false);
                // The shift and mask move the caller's flags into bits 4 to 6; for example, 6 << 3
                // & 112 gives 48.
                UiHelpers.colorEditor(padding, colorEditorState, list, onSelectColor, onRename, action, composer3, intValue2 << 3 & 112);
                break;
        }
        return Unit.a;
    }
}
