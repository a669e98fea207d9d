/*
 * Two-mode composable callback for the coordinates-type dialog. Any non-zero mode draws a padded
 * SurfaceBox shaped by CornerShapes.corners(16, 16, 0, 0) and places a remembered mode-0 instance
 * of this same class, with the same state and dialog, inside it. Mode 0 branches on the
 * ConversionState: a "Loading..." label, a clipped column whose rows the dialog renders from the
 * converted list, or nothing for an empty state. In each branch every start call is matched by an
 * end call, which the composer relies on to track its position.
 */
package app.dialog;

import widgets.Button2;
import widgets.SurfaceBox;

import runtime.Composer;
import runtime.CompositionSnapshot;

import app.support.ComposeUtils;

import ui.BoxScope;
import ui.ComposeModifier;
import ui.AlignmentValues;
import modifier.ModifierScopeHelper;

import node.ComposeLambda;
import node.ComposeNodeSetters;
import node.NodeFactoryRef;

import runtime.ComposeHelpers;

import updaters.ComposeUpdater;

import functions.Callback2;

import intrinsics.Intrinsics;

import kotlin.Unit;

import drawing.Clipping;

import shapes.CornerShapes;

import lambdas.ComposableLambdas;

import ui.layout.ArrangementValues;
import ui.layout.ColumnLayout;
import ui.layout.LayoutPolicy;
import ui.layout.VerticalArrangement;

import kotlin.NoWhenBranchMatchedException;

import app.geo.parse.CoordinateType;

import sands.mapCoordinates.android.core.dialogs.SelectCoordinatesTypeDialog;

public final class CoordinatesListContent implements Callback2 {

    /**
     * 0 selects the inner content; any other value selects the outer surface.
     */
    public final int mode;
    public final ConversionState state;
    public final SelectCoordinatesTypeDialog dialog;

    public CoordinatesListContent(ConversionState conversionState, SelectCoordinatesTypeDialog selectCoordinatesTypeDialog, int i) {
        this.mode = i;
        this.state = conversionState;
        this.dialog = selectCoordinatesTypeDialog;
    }

    @Override
    public final Object invoke(Object o, Object composerInt) {
        Unit unit = Unit.INSTANCE;
        SelectCoordinatesTypeDialog dialog = this.dialog;
        ConversionState conversionState = this.state;
        BoxScope boxScope = BoxScope.INSTANCE;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) o;
                // Low two bits equal to 0b10, together with a skipping composer, mean nothing has
                // to be redrawn, so the whole group is skipped.
                if ((((Number) composerInt).intValue() & 0b11) == 0b10 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (conversionState instanceof LoadingState) {
                    composer.startGroup(-509144031);
                    Button2.show("Loading...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer.c, 6, 0, 131070);
                    composer.endGroup(false);
                } else if (conversionState instanceof ConvertedCoordinates) {
                    composer.startGroup(-509004500);
                    // The modifier chain is built from the box scope and then clipped to corners
                    // of 16 before the column node is emitted.
                    ComposeModifier viewDecor =
                            ComposeUtils.applyModifier(boxScope, ComposeUtils.rememberStateHolder(composer));
                    ComposeModifier layoutModifier =
                            Clipping.clip(viewDecor, CornerShapes.all(16));
                    VerticalArrangement arrangement = ArrangementValues.defaultArrangement;
                    LayoutPolicy layoutRef =
                            ColumnLayout.policyFor(AlignmentValues.start, composer, 0);
                    int key = composer.compoundKey;
                    CompositionSnapshot snapshot = composer.currentLocals();
                    ComposeModifier inspectable =
                            ModifierScopeHelper.materialize(composer, layoutModifier);
                    NodeFactoryRef nodeFactory = ComposeNodeSetters.nodeConstructor;
                    // Emits the column node: a new node is created while inserting, otherwise the
                    // existing one is reused, and then the policy, locals, key and modifier are
                    // applied to it in that order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.update(composer, layoutRef, ComposeNodeSetters.setPolicy);
                    ComposeHelpers.update(composer, snapshot, ComposeNodeSetters.setLocals);
                    ComposeLambda keySetter = ComposeNodeSetters.setKey;
                    // The compound key is written only while inserting or when it differs from the
                    // remembered value, which avoids a redundant node update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                        ComposeUpdater.applyKey(key, composer, key, keySetter);
                    }
                    ComposeHelpers.update(composer, inspectable, ComposeNodeSetters.setModifier);
                    ConvertedCoordinates converted = (ConvertedCoordinates) conversionState;
                    dialog.renderItems(converted, composer.c, 0);
                    composer.startGroup(-1845382298);
                    // The dialog's extra content is shown only while fewer items were converted
                    // than the number of coordinate types minus two; with 10 types, 7 items show
                    // it and 8 do not.
                    if (converted.convertedCoordinates.size() < CoordinateType.getEntries().size() - 2) {
                        dialog.renderContent(composer.c, 0);
                    }
                    // These three calls close, in reverse order of opening, the inner group, the
                    // emitted node and the branch group.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else if (conversionState instanceof EmptyState) {
                    composer.startGroup(-508191711);
                    composer.endGroup(false);
                } else {
                    // Any other state subtype closes its group and then throws
                    // NoWhenBranchMatchedException.
                    composer.startGroup(-2094635794);
                    composer.endGroup(false);
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) composerInt).intValue() & 0b11) == 0b10 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float hPad = 8;
                    float vPad = 0;
                    ComposeModifier modifier =
                            androidx.compose.foundation.layout.b_2.h(boxScope, hPad, vPad, hPad, vPad, 0);
                    float padding = 16;
                    // The content lambda is remembered under a fixed key, so the surface and the
                    // list inside it share the same state and dialog.
                    SurfaceBox.render(modifier, CornerShapes.corners(padding, padding, vPad, vPad), 0L, 0L, 0f, 0f,
                            ComposableLambdas.remember(1845776727, (Callback2) new CoordinatesListContent(conversionState, dialog, 0), composer), composer, 12582918, 124);
                }
                return unit;
            }
        }
    }

}
