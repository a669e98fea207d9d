/*
 * Builds the body of the subscription screen's scaffold from the padding that the scaffold
 * supplies. While the loading state is true, it emits a Box node that centers a circular progress
 * indicator. Otherwise it composes an input field bound to the list state and then the product
 * list. The input field's select callback is a ProductListLambda, remembered across recompositions
 * and rebuilt when any captured input changes. The loading and selected states are shared with the
 * enclosing screen, so flipping loading there switches which branch is drawn.
 */
package app.premium;

import material.ProgressIndicators;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionSnapshot;
import runtime.ComposeHelpers;
import runtime.MutableState;

import node.ComposeLambda;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.NodeFactoryRef;

import androidx.compose.foundation.lazy.LazyListState;

import measure.MeasurePolicy;

import ui.Alignment;
import ui.AlignmentValues;
import ui.BoxScope;
import ui.ComposeModifier;
import ui.ComposedModifiers;

import foundation.BoxMeasurePolicies;
import androidx.compose.foundation.layout.PaddingValues;

import updaters.ComposeUpdater;

import app.AppUtils;

import intrinsics.Intrinsics;

import base.Unit;

import functions.Consumer;
import functions.Renderer3;

import f0.FillElement;

import java.util.List;

public final class ProductListContent implements Renderer3 {
    public final MutableState loading;
    public final LazyListState listState;
    public final List items;
    public final SubscriptionViewModel state;
    public final MutableState selected;
    public final Consumer onItemClick;
    public final Consumer onRetryClick;
    public final Consumer onCloseClick;

    public ProductListContent(MutableState mutableState, LazyListState lazyListState, List list, SubscriptionViewModel subscriptionViewModel, MutableState mutableState2, Consumer consumer, Consumer consumer2, Consumer consumer3) {
        this.loading = mutableState;
        this.listState = lazyListState;
        this.items = list;
        this.state = subscriptionViewModel;
        this.selected = mutableState2;
        this.onItemClick = consumer;
        this.onRetryClick = consumer2;
        this.onCloseClick = consumer3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object p2) {
        PaddingValues paddingValues = (PaddingValues)obj;
        Composer composer = Composer.of(obj2);
        int phase = ((Number)p2).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // If the caller has not classified paddingValues (bits 6 clear), the composer is asked,
        // and 4 marks the padding as changed while 2 marks it as unchanged. For example, phase 0
        // with unchanged padding becomes 2.
        int v2 = (phase & 6) == 0 ? phase | ((composer.changed(paddingValues) ? 4 : 2)) : phase;
        // Skipping needs v2 masked with 0x13 to equal 18. For example, v2 of 18 can skip, while v2
        // of 2 or 4 always draws the body.
        if((v2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else if(((Boolean)this.loading.getValue()).booleanValue()) {
            composer.startReplaceableGroup(-648643822);
            Alignment alignment = AlignmentValues.Center;
            BoxScope boxScope = BoxScope.INSTANCE;
            FillElement modifier = androidx.compose.foundation.layout.c_2.b;
            MeasurePolicy measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(alignment, false);
            int compositeKeyHash = composer.currentCompoundKeyHash;
            CompositionSnapshot currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier modifier0 = ComposedModifiers.materialize(composer, modifier);
            ComposeNodeFactory.instance.getClass();
            NodeFactoryRef constructor = ComposeNodeSetters.constructor;
            // The node steps follow Compose's layout-node sequence. The node is started, then
            // created on first insertion or reused on recomposition, and then it receives its
            // measure policy, composition locals, key hash and modifier before its child is
            // emitted.
            composer.startNode();
            if(composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeHelpers.set(composer, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocals);
            ComposeLambda setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids an update on every recomposition.
            if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(composer, modifier0, ComposeNodeSetters.setModifier);
            ProgressIndicators.CircularProgress(androidx.compose.foundation.layout.b_2.c(boxScope, paddingValues), 0L, 0.0f, 0L, 0, composer, 0);
            // The first endGroup closes the node started above, and the second closes the
            // replaceable group for the loading branch; removing either would unbalance the
            // composer's groups.
            composer.endGroup(true);
            composer.endGroup(false);
        }
        else {
            composer.startReplaceableGroup(-648281339);
            ComposeModifier modifier1 = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, paddingValues);
            composer.startReplaceableGroup(-1822021068);
            List list = this.items;
            boolean changed = composer.changedInstance(list);
            boolean changedInstance = composer.changedInstance(this.state);
            boolean changed2 = composer.changed(this.selected);
            boolean changed3 = composer.changed(this.onItemClick);
            boolean changed4 = composer.changed(this.onRetryClick);
            boolean changed5 = composer.changed(this.onCloseClick);
            Object value = composer.rememberedValue();
            // A new ProductListLambda is built when any of the six captured inputs changes, or on
            // first composition. Otherwise the remembered one is reused, so the input field
            // receives a stable callback.
            if(changed || changedInstance || changed2 || changed3 || changed4 || changed5 || value == ComposerEmpty.Empty) {
                value = new ProductListLambda(this.state, this.selected, this.items, this.onItemClick, this.onRetryClick, this.onCloseClick);
                composer.updateRememberedValue(value);
            }
            ComposeModifier modifier = modifier1;
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1)value;
            composer.endGroup(false);
            AppUtils.InputField(modifier, this.listState, null, null, null, null, false, onSelect, composer.c, 0, 0x7C);
            // The product list receives the same listState and the same items list that fed the
            // remembered lambda.
            SubscriptionScreens.showProductList(this.listState, list, composer, 0);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
