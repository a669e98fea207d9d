/*
 * Fills a LazyColumn with the product list: invoke takes the LazyListScope and asks it for one
 * item per entry of items, each drawn by a ProductListItems built from this lambda's view model,
 * period state, list and three callbacks.
 */
package app.premium;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import runtime.MutableState;

import functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * The product list's LazyColumn content: one item per product, each drawn by ProductListItems with
 * the screen state, the selected billing period and the three card callbacks.
 */
public final class ProductListLambda implements Consumer {
    public final SubscriptionViewModel state;
    public final MutableState selected;
    public final List items;
    public final Consumer onItemClick;
    public final Consumer onBuyClick;
    public final Consumer onDetailsClick;

    public ProductListLambda(SubscriptionViewModel subscriptionViewModel, MutableState mutableState, List list, Consumer consumer, Consumer consumer2, Consumer consumer3) {
        this.state = subscriptionViewModel;
        this.selected = mutableState;
        this.items = list;
        this.onItemClick = consumer;
        this.onBuyClick = consumer2;
        this.onDetailsClick = consumer3;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope)obj;
        List list = this.items;
        // A new ProductListItems is built each time invoke runs, sharing this lambda's list and
        // callbacks.
        ProductListItems row = new ProductListItems(this.state, this.selected, list, this.onItemClick, this.onBuyClick, this.onDetailsClick);
        // Every item reports a null content type.
        Function1 noContentType = (Function1<Integer, Object>) index -> null;
        // With a null key the scope keys items by position, and an empty list adds no rows; the
        // row is wrapped as a tracked composable lambda under a fixed key.
        scope.items(list.size(), null, noContentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1011216538, true, row));
        return kotlin.Unit.INSTANCE;
    }
}
