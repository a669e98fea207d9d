/*
 * Renders one of two composable bodies, chosen by mode. Mode 0 shows an alert dialog whose confirm
 * action checks and saves the entered text. Mode 1 lays out a row holding a text field and a color
 * picker bound to a DialogViewModel. Both paths skip work when the composer reports that nothing
 * changed. Both cache their callbacks in the composer's remembered-value slot, so the same lambda
 * survives recompositions until one of its inputs changes. The two constructors fill the same
 * fields, but each mode casts callback, onAction and extra to different types, so a field must
 * come from the constructor that matches the mode reading it.
 */
package app.dialog2;

import android.content.Context;

import f0.FillElement;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;

import app.AppUtils;

import graphics.ColorPalette;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import material.AlertDialog2;
import material.TextColorScheme;
import material.TextField;
import material.TextFieldDefaults;

import node.ComposeLambda;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.NodeFactoryRef;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionSnapshot;
import runtime.MutableState;
import runtime.EmptyValue;

import f0.Alignment;
import f0.AlignmentValues;
import ui.BoxScope;
import ui.ComposeModifier;
import ui.ModifierScopeHelper;
import ui.layout.ArrangementValues;
import ui.layout.BoxMeasurePolicy;
import ui.layout.ButtonScope;
import ui.layout.MeasurePolicy;

import updaters.ComposeUpdater;

public final class DialogContent implements Function2 {

    /**
     * Mode 1 constructor. callback holds the BoxScope, onAction the option list, inputState the
     * selected value and extra the checked-state holder, all read in the default branch of invoke.
     */
    public DialogContent(BoxScope boxScope, MutableState textState, DialogViewModel viewModelRef, List options, MutableState selected, MutableState checked) {
        mode = 1;
        this.callback = boxScope;
        this.textState = textState;
        this.viewModelRef = viewModelRef;
        this.onAction = options;
        this.inputState = selected;
        this.extra = checked;
    }

    /**
     * Mode 0 constructor. callback is the confirm function taking the text and the input, onAction
     * is the dismiss function and extra is the Context used for the error toast.
     */
    public DialogContent(MutableState textState, Function2 callback, MutableState inputState, Function0 onAction, DialogViewModel viewModelRef, Context context) {
        mode = 0;
        this.textState = textState;
        this.callback = callback;
        this.inputState = inputState;
        this.onAction = onAction;
        this.viewModelRef = viewModelRef;
        this.extra = context;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        MutableState inputState = this.inputState;
        EmptyValue empty = ComposerEmpty.EMPTY;
        MutableState textState = this.textState;
        Object onAction = this.onAction;
        Object callback = this.callback;
        // Any mode other than 0 falls to the default branch, which only the BoxScope constructor
        // prepares for.
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of changedArg equal 2 and the composer is skipping, no
                // parameter changed, so the whole group is skipped and the previous output kept.
                // For example, a changed value of 6 has low bits 2 and skips, while 7 has low bits
                // 3 and recomposes.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(880653358);
                    // Bitwise | instead of || makes every changed() call run each time, so the
                    // composer sees the same sequence of checks on every pass.
                    boolean stateChanged = composer.changed(textState) | composer.changed((Function2) callback);
                    boolean inputChanged = composer.changed(inputState) | stateChanged | composer.changed((Function0) onAction);
                    DialogViewModel viewModel = this.viewModelRef;
                    boolean invalid = inputChanged | composer.changedInstance(viewModel) | composer.changedInstance((Context) extra);
                    Object remembered = composer.rememberedValue();
                    // A new SaveAction is built when any input changed or when nothing has been
                    // stored yet, which the EMPTY sentinel signals. Otherwise the stored one is
                    // reused.
                    if (invalid || remembered == empty) {
                        MutableState input = inputState;
                        Function0 dismiss = (Function0) onAction;
                        MutableState text = textState;
                        Function2 confirm = (Function2) callback;
                        Context context = (Context) extra;
                        SaveAction saveAction = new SaveAction(text, confirm, input, dismiss, viewModel, context);
                        composer.updateRememberedValue(saveAction);
                        remembered = saveAction;
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endGroup(false);
                    // The remembered SaveAction goes in as the first argument, together with the
                    // shared OK button content from DialogComposables.
                    AlertDialog2.show(onClick, null, false, null, null, null, DialogComposables.okComposable, composer, 805306368, 510);
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The same fill element is used both for the row and inside the text field's
                    // modifier chain.
                    FillElement fillElement = SizeModifiers.FILL;
                    ((BoxScope) this.callback).include(fillElement);
                    // The row modifier starts from the fill element, applies a width bound of 100
                    // and then padding of 4.
                    final ComposeModifier rowModifier = PaddingModifiers.padding(SizeModifiers.widthIn(fillElement, 100, 0.0F, 2), 0.0F, 4, 1);
                    Alignment alignment = AlignmentValues.VERTICAL;
                    MeasurePolicy measurePolicy = BoxMeasurePolicy.measurePolicy(ArrangementValues.HORIZONTAL, alignment, composer2, 54);
                    final int compoundKeyHash = composer2.compoundKeyHash;
                    CompositionSnapshot scope = composer2.currentCompositionLocalScope();
                    final ComposeModifier modifier = ModifierScopeHelper.materialize(composer2, rowModifier);
                    final ComposeNodeFactory factory = ComposeNodeFactory.FACTORY;
                    factory.getClass();
                    NodeFactoryRef constructor = ComposeNodeSetters.CONSTRUCTOR;
                    // startNode is paired with endGroup(true) at the end of this branch. A fresh
                    // node is created while inserting, and the existing node is reused otherwise.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals, compound key hash and modifier are
                    // applied to the node in this order before its children are emitted.
                    ComposeHelpers.set(composer2, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposeHelpers.set(composer2, scope, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
                    ComposeLambda setBlock = ComposeNodeSetters.SET_BLOCK;
                    // The key hash setter runs on first insertion, and after that only when the
                    // remembered value differs from the current hash.
                    if (composer2.inserting) {
                        ComposeUpdater.setInt(compoundKeyHash, composer2, compoundKeyHash, setBlock);
                    } else {
                        if (!Intrinsics.areEqual(composer2.rememberedValue(), compoundKeyHash)) {
                            ComposeUpdater.setInt(compoundKeyHash, composer2, compoundKeyHash, setBlock);
                        }
                    }
                    ComposeHelpers.set(composer2, modifier, ComposeNodeSetters.SET_MODIFIER);
                    // The text shown in the field is read from textState on each pass.
                    final String text = (String) this.textState.getValue();
                    TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
                    long onSurfaceColor = ColorPalette.onSurface;
                    long surfaceColor = ColorPalette.surface;
                    long zero = 0;
                    // Only four colors are supplied: onSurface for two of them and surface for two
                    // others. Every remaining color is passed as zero.
                    final TextColorScheme colors = defaults.colors(zero, zero, onSurfaceColor, onSurfaceColor, zero, surfaceColor, surfaceColor, zero, zero, zero, zero, composer2, 2147477455);
                    // The field is 50 high, fills the row and takes a weight of 0.75.
                    final ComposeModifier fieldModifier = ButtonScope.weight(SizeModifiers.height(BoxScope.INSTANCE, 50).then(fillElement), 0.75F);
                    // Each of the three replaceable groups caches one FieldUpdater for the view
                    // model: index 0 writes the text, 1 the checked flag and 2 the selected value.
                    // A new updater is created only when the view model instance changes or the
                    // slot is empty.
                    composer2.startReplaceableGroup(1665192847);
                    DialogViewModel viewModel = this.viewModelRef;
                    boolean changedInstance = composer2.changedInstance(viewModel);
                    Object rememberedText = composer2.rememberedValue();
                    if (changedInstance || rememberedText == empty) {
                        rememberedText = new FieldUpdater(viewModel, 0);
                        composer2.updateRememberedValue(rememberedText);
                    }
                    final Function1 onTextChange = (Function1) rememberedText;
                    composer2.endGroup(false);
                    TextField.create(text, onTextChange, fieldModifier, false, null, DialogComposables.messageComposable, null, null, null, true, 0, 0, null, colors, composer2, 12582912, 4063096);
                    // The selected value is read as a long and the checked flag as a boolean.
                    // These casts throw if the states hold other types.
                    long longValue = ((Number) this.inputState.getValue()).longValue();
                    boolean booleanValue = ((Boolean) ((MutableState) this.extra).getValue()).booleanValue();
                    composer2.startReplaceableGroup(1665227539);
                    DialogViewModel checkedTarget = viewModel;
                    boolean changedInstance1 = composer2.changedInstance(checkedTarget);
                    Object rememberedChecked = composer2.rememberedValue();
                    if (changedInstance1 || rememberedChecked == empty) {
                        rememberedChecked = new FieldUpdater(viewModel, 1);
                        composer2.updateRememberedValue(rememberedChecked);
                    }
                    final Function1 onCheckedChange = (Function1) rememberedChecked;
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(1665230067);
                    DialogViewModel selectedTarget = viewModel;
                    boolean changedInstance2 = composer2.changedInstance(selectedTarget);
                    Object rememberedSelected = composer2.rememberedValue();
                    if (changedInstance2 || rememberedSelected == empty) {
                        rememberedSelected = new FieldUpdater(viewModel, 2);
                        composer2.updateRememberedValue(rememberedSelected);
                    }
                    Function1 onSelectedChange = (Function1) rememberedSelected;
                    composer2.endGroup(false);
                    // In this mode onAction carries the option list.
                    List list = (List) this.onAction;
                    // The picker receives the option list, the current selection, the checked flag
                    // and the two cached updaters.
                    AppUtils.ColorPicker(androidx.compose.ui.Modifier.Companion, list, longValue, booleanValue, onCheckedChange, onSelectedChange, composer2.c, 0);
                    // Closes the node opened by startNode above.
                    composer2.endGroup(true);
                }
                return unit;
        }
    }

    public final MutableState textState;
    public final Object callback;
    public final MutableState inputState;
    public final Object onAction;
    public final DialogViewModel viewModelRef;
    public final Object extra;
    /**
     * 0 selects the dialog body and 1 the row body. It is set once by the constructor and fixed
     * for the life of the instance.
     */
    public final int mode;
}
