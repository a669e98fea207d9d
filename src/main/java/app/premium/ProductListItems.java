/*
 * Item content for a lazy list of products: for each index it draws an optional notice and then
 * that product's card. The card receives the product at the index, the current BillingPeriod from
 * the shared selected state, fixed padding of 16 and 8, a remembered SelectionLambda over the view
 * model, and the three click consumers captured at construction.
 */
package app.premium;

import androidx.compose.foundation.lazy.LazyItemScope;

import products.ProductItem;
import products.BillingPeriod;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;

import ui.ComposeModifier;

import app.measure.SideSheetHelper;

import app.util.TextHelpers;

import java.util.List;

import base.Unit;

import functions.Consumer;
import functions.Renderer4;

import intrinsics.Intrinsics;

public final class ProductListItems implements Renderer4 {
    public final SubscriptionViewModel state;
    public final List items;
    public final MutableState selected;
    public final Consumer onItemClick;
    public final Consumer onBuyClick;
    public final Consumer onDetailsClick;

    public ProductListItems(SubscriptionViewModel subscriptionViewModel, MutableState mutableState, List list, Consumer consumer, Consumer consumer2, Consumer consumer3) {
        this.state = subscriptionViewModel;
        this.items = list;
        this.selected = mutableState;
        this.onItemClick = consumer;
        this.onBuyClick = consumer2;
        this.onDetailsClick = consumer3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope)obj;
        int index = ((Number)obj2).intValue();
        Composer composer = Composer.of(obj3);
        int phase = ((Number)obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // If the caller has not classified index (bits 0x30 clear), the composer checks it, and
        // 0x20 marks it as changed while 16 marks it as unchanged. For example, phase 0 with an
        // unchanged index gives 16.
        int v3 = (phase & 0x30) == 0 ? phase | ((composer.changed(index) ? 0x20 : 16)) : phase;
        // Skipping needs v3 masked with 0x91 to equal 0x90, so bit 0x80 must be set as well. For
        // example, v3 of 16 yields 0x10, and the item is drawn.
        if((v3 & 0x91) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The group around the notice is opened and closed whether or not the notice appears, so
        // every index keeps the same slot layout.
        composer.startReplaceableGroup(577212374);
        // a notice is shown in front of the first item past the allowed count
        if(index == this.state.columnCount) {
            TextHelpers.showText(SideSheetHelper.getStringResource(2131951868, composer.c), composer, 0);
        }
        composer.endGroup(false);
        // The index must lie within the bounds of items, or List.get throws
        // IndexOutOfBoundsException.
        ProductItem product = (ProductItem)this.items.get(index);
        BillingPeriod selection = (BillingPeriod)this.selected.getValue();
        ComposeModifier modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 16, 8);
        composer.startReplaceableGroup(577231166);
        boolean changed = composer.changedInstance(this.state);
        Object value = composer.rememberedValue();
        // The SelectionLambda is rebuilt only when the view model instance changes or on first
        // composition, so each card keeps a stable select callback.
        if(changed || value == ComposerEmpty.Empty) {
            value = new SelectionLambda(this.state, 1);
            composer.updateRememberedValue(value);
        }
        Consumer onSelect = (Consumer)value;
        composer.endGroup(false);
        SubscriptionScreens.showProductCard(product, selection, modifier, onSelect, this.onItemClick, this.onBuyClick, this.onDetailsClick, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
