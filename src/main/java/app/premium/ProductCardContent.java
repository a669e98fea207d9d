/*
 * Composes the body of one product's card as a column holding a title row with title and price,
 * the description, and a button row. Layout nodes are emitted directly through the composer. Each
 * node must be started, created or reused, given its measure policy, locals, key and modifier, and
 * later closed with endGroup(true) in reverse order. Purchased products show product actions wired
 * to the buy and subscribe consumers. Other products show an optional restore item and a select
 * button whose action is remembered against product, period and dismiss consumer.
 */
package app.premium;

import arrange.RowPolicy;
import arrange.Rows;

import material.Buttons;
import material.Texts;

import runtime.CompositionSnapshot;

import androidx.compose.foundation.layout.VerticalAlignElement;

public final class ProductCardContent implements functions.Callback3 {

    public final products.ProductItem item;

    public final products.BillingPeriod period;

    /**
     * onBuyClick and onSubscribeClick are used only for purchased products. onRestoreClick is used
     * only when an unpurchased product is available, and onDismissClick goes into the remembered
     * select action.
     */
    public final functions.Consumer onBuyClick;
    public final functions.Consumer onSubscribeClick;
    public final functions.Consumer onRestoreClick;
    public final functions.Consumer onDismissClick;

    public ProductCardContent(products.ProductItem item, products.BillingPeriod period, functions.Consumer onBuyClick,
            functions.Consumer onSubscribeClick, functions.Consumer onRestoreClick, functions.Consumer onDismissClick) {
        this.item = item;
        this.period = period;
        this.onBuyClick = onBuyClick;
        this.onSubscribeClick = onSubscribeClick;
        this.onRestoreClick = onRestoreClick;
        this.onDismissClick = onDismissClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        runtime.Composer composer = (runtime.Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        checks.Checks.requireParam(scope, "$this$ElevatedCard");
        // Skips when bit 4 is set and bit 0 is clear, provided the composer allows skipping. For
        // example, 16 and 18 (0x12 & 0x11 = 0x10) can skip, while 17 always renders.
        if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            modifier.BaseModifier base = modifier.BaseModifier.INSTANCE;
            // The same 8 serves as the card padding and as the start or top offsets for price,
            // description and button row.
            float spacing = 8;
            modifier.UiModifier padded = androidx.compose.foundation.layout.b_2.d(base, spacing);
            modifier.UiModifier fillWidth = androidx.compose.foundation.layout.c_2.a;
            // Padding is applied before fill width, so the column fills the width left inside the
            // padding.
            modifier.UiModifier cardModifier = padded.then(fillWidth);
            arrange.VerticalArrangement top = arrange.Arrangements.TOP;
            arrange.ColumnPolicy columnPolicy = arrange.Columns.policy(modifier.Alignments.START, composer, 0);
            // Key and locals are read before startNode because they describe the position where
            // this node is placed.
            int columnKey = composer.compoundKey;
            CompositionSnapshot columnLocals = composer.currentLocals();
            modifier.UiModifier columnModifier = modifier.Modifiers.materialize(composer, cardModifier);
            nodes.NodeInfo.COMPANION.getClass();
            nodes.NodeFactory nodeFactory = nodes.NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // While inserting, which is the first composition at this position, a new node is
            // created. Otherwise the existing node is reused and only its setters run.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            nodes.NodeSetter setPolicy = nodes.NodeSetters.SET_MEASURE_POLICY;
            composition.Runtime.set(composer, columnPolicy, setPolicy);
            nodes.NodeSetter setLocals = nodes.NodeSetters.SET_LOCALS;
            composition.Runtime.set(composer, columnLocals, setLocals);
            nodes.NodeSetter setKey = nodes.NodeSetters.SET_KEY;
            // The key is written only on insert or when the remembered key differs, avoiding a
            // redundant update on each recomposition.
            if (composer.inserting || !checks.Checks.same(composer.rememberedValue(), columnKey)) {
                helpers.ComposeHelpers.applyKey(columnKey, composer, columnKey, setKey);
            }
            nodes.NodeSetter setModifier = nodes.NodeSetters.SET_MODIFIER;
            composition.Runtime.set(composer, columnModifier, setModifier);
            RowPolicy titleRowPolicy = Rows.policy(arrange.Arrangements.SPACE_BETWEEN, modifier.Alignments.TOP, composer, 6);
            int titleRowKey = composer.compoundKey;
            CompositionSnapshot titleRowLocals = composer.currentLocals();
            modifier.UiModifier titleRowModifier = modifier.Modifiers.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composition.Runtime.set(composer, titleRowPolicy, setPolicy);
            composition.Runtime.set(composer, titleRowLocals, setLocals);
            if (composer.inserting || !checks.Checks.same(composer.rememberedValue(), titleRowKey)) {
                helpers.ComposeHelpers.applyKey(titleRowKey, composer, titleRowKey, setKey);
            }
            composition.Runtime.set(composer, titleRowModifier, setModifier);
            products.ProductItem product = item;
            String title = product.title;
            fonts.Weight weight = fonts.Weight.STRONG;
            Texts.text(title, null, 0L, units.Sizes.sp(20), weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            modifier.VerticalAlignment centerVertically = modifier.Alignments.CENTER_VERTICALLY;
            modifier.UiModifier priceModifier = androidx.compose.foundation.layout.b_2.h(new VerticalAlignElement(centerVertically), spacing, 0.0F, 0.0F, 0.0F, 14);
            products.BillingPeriod selectedPeriod = period;
            SubscriptionScreens.showPriceLabel(product, selectedPeriod, priceModifier, composer, 0);
            // Closes the title row node started earlier. The column node stays open until the last
            // endGroup.
            composer.endGroup(true);
            modifier.UiModifier descriptionModifier = androidx.compose.foundation.layout.b_2.h(base, 0.0F, spacing, 0.0F, 0.0F, 13);
            Texts.text(product.description, descriptionModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            // The button row gets the same top offset as the description and spans the full width.
            modifier.UiModifier buttonRowModifier = androidx.compose.foundation.layout.b_2.h(base, 0.0F, spacing, 0.0F, 0.0F, 13).then(fillWidth);
            RowPolicy buttonRowPolicy = Rows.policy(arrange.Arrangements.START, centerVertically, composer, 54);
            int buttonRowKey = composer.compoundKey;
            CompositionSnapshot buttonRowLocals = composer.currentLocals();
            modifier.UiModifier buttonRowMaterialized = modifier.Modifiers.materialize(composer, buttonRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composition.Runtime.set(composer, buttonRowPolicy, setPolicy);
            composition.Runtime.set(composer, buttonRowLocals, setLocals);
            if (composer.inserting || !checks.Checks.same(composer.rememberedValue(), buttonRowKey)) {
                helpers.ComposeHelpers.applyKey(buttonRowKey, composer, buttonRowKey, setKey);
            }
            composition.Runtime.set(composer, buttonRowMaterialized, setModifier);
            // The product actions and the select button share this button modifier.
            modifier.UiModifier buttonModifier = androidx.compose.foundation.layout.c_2.a(modifier.BaseModifier.INSTANCE, 120, Float.NaN);
            if (product.isPurchased) {
                // The two branches use different group keys, so their slots stay separate when
                // isPurchased flips between compositions.
                composer.startGroup(302139239);
                functions.Consumer subscribeClick = this.onSubscribeClick;
                SubscriptionScreens.showProductActions(product, buttonModifier, this.onBuyClick, subscribeClick, composer, 390);
                composer.endGroup(false);
            } else {
                composer.startGroup(302438730);
                composer.startGroup(9756258);
                // The restore item is emitted only for available products, but its group is always
                // opened so slot positions stay stable.
                if (product.available) {
                    SubscriptionScreens.showProductItem(product, onRestoreClick, composer, 0);
                }
                composer.endGroup(false);
                composer.startGroup(9764503);
                // Non-short-circuit | makes every changed call run on each composition. Each call
                // reads and records its own slot, so short-circuiting would shift later slot
                // reads.
                boolean invalid = composer.changedInstance(product) | composer.changed(selectedPeriod);
                functions.Consumer dismissClick = onDismissClick;
                boolean invalidAll = invalid | composer.changed(dismissClick);
                Object remembered = composer.rememberedValue();
                // The select action is rebuilt when product, period or dismiss consumer changes,
                // so it never captures stale values.
                if (invalidAll || remembered == composition.Remembered.EMPTY) {
                    remembered = new ProductSelectAction(product, selectedPeriod, dismissClick);
                    composer.updateRememberedValue(remembered);
                }
                functions.Action onClick = (functions.Action) remembered;
                composer.endGroup(false);
                // The button label comes from a composable lambda keyed by a fixed id and built
                // around ButtonLabelContent for this product.
                Buttons.button(onClick, buttonModifier, false, null, null, null, null, null, null,
                        lambdas.ComposableLambdas.create(1490640160, new ButtonLabelContent(product, 1), composer),
                        composer, 805306416, 508);
                composer.endGroup(false);
            }
            // The first endGroup(true) closes the button row node and the second closes the column
            // node, in reverse order of their startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return lang.NoResult.VALUE;
    }
}
