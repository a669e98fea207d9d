/*
 * Composes the subscription product screen as a Scaffold with three slot lambdas. The top slot is
 * a DialogSectionContent built from the view model and NavController, the next is a
 * ScreenBodyLambda over the view model, the stored Map and the selected state, and the main
 * content is a ProductListContent. Each slot is wrapped by ComposableLambdas.composableLambda
 * under its own fixed key, so the same key maps to the same slot on every recomposition. The List
 * stored in onItemClick is handed to ProductListContent as its item list.
 */
package app.premium;

import material.Scaffolds;

import runtime.Composer;
import runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import androidx.navigation.NavController;

import base.Unit;

import functions.Consumer;
import functions.Callback2;

import java.util.List;
import java.util.Map;

public final class ProductScreenContent implements Callback2 {
    public final SubscriptionViewModel state;
    public final NavController navController;
    public final Object items;
    public final MutableState selected;
    public final MutableState loading;
    public final LazyListState listState;
    public final List onItemClick;
    public final Consumer onBuyClick;
    public final Consumer onDetailsClick;
    public final Consumer onRetryClick;

    public ProductScreenContent(SubscriptionViewModel subscriptionViewModel, NavController navController, Map items, MutableState mutableState, MutableState mutableState2, LazyListState lazyListState, List list, Consumer consumer, Consumer consumer2, Consumer consumer3) {
        this.state = subscriptionViewModel;
        this.navController = navController;
        this.items = items;
        this.selected = mutableState;
        this.loading = mutableState2;
        this.listState = lazyListState;
        this.onItemClick = list;
        this.onBuyClick = consumer;
        this.onDetailsClick = consumer2;
        this.onRetryClick = consumer3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = Composer.of(obj);
        // Masked flags equal to 2 together with a skipping composer skip the scaffold. For
        // example, flags 2 skip, while 0 or 3 compose it.
        if((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(705835605, new DialogSectionContent(1, this.state, this.navController), composer);
            ComposableLambda bodyLambda = ComposableLambdas.composableLambda(-182201932, new ScreenBodyLambda(this.state, this.items, this.selected, 0), composer);
            // The arguments shift by one position here: onBuyClick, onDetailsClick and
            // onRetryClick fill ProductListContent's onItemClick, onRetryClick and onCloseClick
            // parameters.
            ComposableLambda contentLambda = ComposableLambdas.composableLambda(-1660842326, new ProductListContent(this.loading, this.listState, this.onItemClick, this.state, this.selected, this.onBuyClick, this.onDetailsClick, this.onRetryClick), composer);
            Scaffolds.Scaffold(null, composableLambda, bodyLambda, null, null, 0, 0L, 0L, null, contentLambda, composer, 805306800, 505);
        }
        return Unit.INSTANCE;
    }
}
