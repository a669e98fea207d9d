/*
 * Compose UI for the premium store screen. showSubscriptionScreen collects the view model's
 * selected period, purchase state and product list and passes them to a themed content lambda.
 * showSubscriptionContent draws the top bar and opens the error, cancel-failed and info dialogs
 * from three view-model flags. Smaller composables draw a product card, its price label, its
 * action buttons, a billing-period selector and a per-product text button, and showProductList
 * scrolls to the first highlighted product. Each composable opens a restart group, folds every
 * argument's change state into an int, skips when nothing changed, and otherwise emits content,
 * usually with callbacks held in remembered slots.
 */
package app.premium;

import checks.NullChecks;

import functions.Action;
import functions.Consumer;
import functions.EffectBlock;

import lambdas.ComposableLambdas;

import layout.RowWeight;

import material.Components;
import material.Texts;
import material.TopBarColors;
import material.TopBarDefaults;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionSnapshot;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.State;

import android.content.Context;

import ui.AndroidCompositionLocals_androidKt;


import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class SubscriptionScreens {

    /**
     * Both static fields are initialised to the same INSTANCE object, so either name reaches one
     * shared instance.
     */
    public static billing.EntitlementUtils shopNavigator = billing.EntitlementUtils.INSTANCE, entitlementUtils = shopNavigator;
    /**
     * Fixed feature keys held as a public constant; openShop passes its own two keys rather than
     * these.
     */
    public static final String[] featureKeys = new String[]{"offline.maps", "tools.paths",
            "coordinates_types.utm", "coordinates_type.georef", "coordinates_type.mgrs",
            "subscription.remove.advertising", "remove.advertising"};

    /**
     * Each argument gets three bits of the changed int: the first argument uses 2 for unchanged
     * and 4 for changed, the second 16 or 32, the third 128 or 256. Bit 0 is left for the caller's
     * own flags.
     */
    public static final void showCancelFailedDialog(FailedToCancelSubscriptionDialogData layoutUtils, Action dismiss, Action onCancelFailedAction, Composer composer, int changed) {
        NullChecks.checkNotNull(dismiss, "dismiss");
        NullChecks.checkNotNull(onCancelFailedAction, "onCancelFailedAction");
        composer.startRestartGroup(1896540942);
        // The layout data is always queried, but the callbacks below are queried only when the
        // caller's changed bits leave their slot empty (0x30 and 0x180), so a caller that already
        // knows their state saves a comparison.
        int update = (composer.changed(layoutUtils) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            update |= composer.changedInstance(dismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            update |= composer.changedInstance(onCancelFailedAction) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each of the three slots; 146 is 2+16+128, the
        // pattern where all three are reported unchanged. Skipping also needs the composer to
        // allow it.
        if ((update & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1296059786);
            // Slot value 32 means dismiss differs from the previous pass. Only then, or on first
            // composition when the slot holds EMPTY, is a new wrapper built, so the dialog
            // otherwise gets the same dismiss-request object across passes.
            boolean dismissChanged = (update & 0x70) == 32;
            Object cached = composer.rememberedValue();
            if (dismissChanged || cached == ComposerEmpty.EMPTY) {
                cached = new ActionWrapper(0, dismiss);
                composer.updateRememberedValue(cached);
            }
            Action onDismissRequest = (Action) cached;
            // The replace group around the remembered slot must be closed before alertDialog runs,
            // so that the dialog's own groups do not land inside it.
            composer.endGroup(false);
            Components.alertDialog(onDismissRequest, ComposableLambdas.remember(2048234438, new DialogSectionContent(0, onCancelFailedAction, layoutUtils), composer), null,
                    ComposableLambdas.remember(-1759659132, new ButtonContent(0, dismiss), composer), ButtonLambdas.warningIconContent, ButtonLambdas.errorTextContent,
                    ComposableLambdas.remember(-1029048543, new IconContent(layoutUtils), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1797168, 16260);
        }
        // endRestartGroup returns null when nothing read during this pass can invalidate it. Only
        // a non-null scope gets the restart object, which holds the same three arguments and the
        // original changed flags, not the computed update.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SubscriptionDialogContent(layoutUtils, dismiss, onCancelFailedAction, changed);
        }
    }

    public static final void showProductItem(products.ProductItem productItem, Consumer onClick, Composer composer, int changed) {
        NullChecks.checkNotNull(productItem, "productItem");
        composer.startRestartGroup(2000682687);
        // Both arguments are always queried here, even when the caller's changed bits already
        // describe them. Skipping needs 18 (2+16) under mask 0x13.
        int update = (composer.changedInstance(productItem) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if ((update & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyValue empty = ComposerEmpty.EMPTY;
            composer.startReplaceGroup(-925900923);
            // The remembered click action is rebuilt when onClick's slot reads 32 or when
            // productItem is reported changed. The second check queries the composer again rather
            // than reusing the bits already in update.
            boolean clickChanged = (update & 0x70) == 32 | composer.changedInstance(productItem);
            Object cached = composer.rememberedValue();
            if (clickChanged || cached == empty) {
                cached = new ProductTextClickAction(onClick, productItem, 0);
                composer.updateRememberedValue(cached);
            }
            Action clickAction = (Action) cached;
            composer.endGroup(false);
            // The text button gets the remembered click action, a padded modifier and a label
            // lambda built from the product, itself remembered under a fixed key.
            Components.textButton(clickAction, androidx.compose.foundation.layout.b_2.h(ui.ModifierRoot.INSTANCE, 0.0f, 0.0f, 8, 0.0f, 11), false, null, null,
                    null, null, null, ComposableLambdas.remember(-1006065999, new ButtonLabelContent(productItem, 0), composer), composer, 805306416, 508);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PairRestart(productItem, changed, 2, onClick);
        }
    }

    /**
     * Renders a three-slot alert dialog driven by the view model. The same
     * SubscriptionDetailsContent type is built with selectors 0, 1 and 2 for the three content
     * slots, and a SubscriptionActions with selector 0 serves as the dismiss request.
     */
    public static final void showMainDialog(SubscriptionViewModel viewModel, Composer composer, int changed) {
        NullChecks.checkNotNull(viewModel, "viewModel");
        composer.startRestartGroup(1657421766);
        int update = changed | (composer.changed(viewModel) ? 4 : 2);
        // With a single argument, mask 3 covers bit 0 and the argument's low bit. A value of 2
        // means unchanged and not forced, the only state in which the body may be skipped.
        if ((update & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1206726028);
            // Mask 0xe isolates the first argument's three bits, and 4 marks it as different. A
            // new view model therefore gets a new dismiss action, while the same view model keeps
            // the cached one.
            boolean viewModelChanged = (update & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (viewModelChanged || cached == ComposerEmpty.EMPTY) {
                cached = new SubscriptionActions(viewModel, 0);
                composer.updateRememberedValue(cached);
            }
            Action onDismissRequest = (Action) cached;
            composer.endGroup(false);
            Components.alertDialog(onDismissRequest, ComposableLambdas.remember(59290238, new SubscriptionDetailsContent(viewModel, 0), composer), null,
                    ComposableLambdas.remember(-551978820, new SubscriptionDetailsContent(viewModel, 1), composer), ActionButtonLambdas.warningIconAltContent, ActionButtonLambdas.titledContent,
                    ComposableLambdas.remember(-1468882407, new SubscriptionDetailsContent(viewModel, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1797168,
                    16260);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ActionLambda(changed, 1, viewModel);
        }
    }

    /**
     * Builds a bracketed price text and its colour. For subscriptions the text is "(price / period
     * title)"; for one-off products it is "(price)".
     */
    public static final void showPriceLabel(products.ProductItem productItem, products.BillingPeriod selectedBillingPeriod, ui.UiModifier modifier, Composer composer, int changed) {
        NullChecks.checkNotNull(productItem, "productItem");
        NullChecks.checkNotNull(selectedBillingPeriod, "selectedBillingPeriod");
        NullChecks.checkNotNull(modifier, "modifier");
        composer.startRestartGroup(-207623541);
        int update = changed | (composer.changedInstance(productItem) ? 4 : 2) | (composer.changed(selectedBillingPeriod) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((update & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Colour starts unspecified and is changed only when the product is purchased: accent
            // for a purchased one-off product or a subscription with a known purchased period,
            // primary for a purchased subscription whose period is NONE.
            long color = graphics.Colors.unspecified;
            composer.startReplaceGroup(171998097);
            boolean isSubscription = productItem.isSubscription;
            boolean isPurchased = productItem.isPurchased;
            String label;
            if (isSubscription) {
                products.BillingPeriod period;
                // A purchased subscription with a real period shows the price for that period,
                // ignoring the selector. In every other case the selected period is used.
                if (isPurchased && (period = productItem.purchasedPeriod) != products.BillingPeriod.NONE) {
                    color = theme.AppColors.accent;
                } else {
                    if (isPurchased) {
                        color = theme.AppColors.primary;
                    }
                    period = selectedBillingPeriod;
                }
                // A period missing from the map gives null and falls through to the fallback
                // below.
                String price = (String) productItem.prices.get(period);
                if (price == null) {
                    // Fall back to the first billing period that has a price
                    period = (products.BillingPeriod) collections.Iterables.firstOrNull((Iterable) productItem.prices.keySet());
                    // The fallback takes the first key of the prices map in its iteration order;
                    // an empty map gives NONE, which is looked up again. Example: prices {YEARLY
                    // to "$10"} with MONTHLY selected gives period YEARLY and price "$10".
                    if (period == null) {
                        period = products.BillingPeriod.NONE;
                    }
                    price = (String) productItem.prices.get(period);
                    if (price == null) {
                        // When even the fallback period has no entry, the literal "N/A" is shown.
                        price = "N/A";
                    }
                }
                // The title comes from the period actually priced, which may be the fallback
                // rather than the selected period. This keeps the price and its period in the
                // label consistent.
                int titleRes = period.titleRes;
                Object[] formatArgs = {period.titleArg};
                composer.consume(AndroidCompositionLocals_androidKt.a);
                // The period title is read from the Context's resources using the period's string
                // resource and its single format argument, then joined between the price and the
                // closing bracket.
                label = strings.Joiner.join("(", price, " / ",
                        ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources()
                        .getString(titleRes, Arrays.copyOf(formatArgs, 1)), ")");
            } else {
                if (isPurchased) {
                    color = theme.AppColors.accent;
                }
                // One-off products use their single price field and never look at the billing
                // period.
                label = helpers.ComposeUpdater.concat(new StringBuilder("("), productItem.price, ")");
            }
            composer.endGroup(false);
            fonts.Weight medium = fonts.Weight.medium;
            // update >> 3 & 0x70 moves the modifier's bits from this function's third slot (0x380)
            // into Texts.text's second slot, where the modifier is passed. For example 0x100
            // becomes 0x20, which is "unchanged" there. The constant ORed in supplies the other
            // slots' flags.
            Texts.text(label, modifier, color, util.UiUtils.sp(14), medium, 0L, new textstyle.Align(6), 0L, 0, false, 0, 0, null, composer,
                    update >> 3 & 0x70 | 0x30c00, 0, 130512);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DelegatingComposeLambda(changed, 0, productItem, selectedBillingPeriod, modifier);
        }
    }

    /**
     * Shows an alert dialog whose only caller-specific parts are the dismiss callback and a button
     * built from it; the icon, title and body slots are fixed lambdas.
     */
    public static final void showDismissDialog(Action dismiss, Composer composer, int changed) {
        NullChecks.checkNotNull(dismiss, "dismiss");
        composer.startRestartGroup(1154180593);
        int update;
        // Dismiss is queried only when the caller's flags leave slot 0 unset.
        // showSubscriptionContent passes 0, so the composer is always asked there.
        if ((changed & 6) == 0) {
            update = changed | (composer.changedInstance(dismiss) ? 4 : 2);
        } else {
            update = changed;
        }
        if ((update & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2040509964);
            boolean dismissChanged = (update & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (dismissChanged || cached == ComposerEmpty.EMPTY) {
                // Selector 3 distinguishes this wrapper from the selector-0 wrapper that
                // showCancelFailedDialog builds around its dismiss callback.
                cached = new ActionWrapper(3, dismiss);
                composer.updateRememberedValue(cached);
            }
            Action onDismissRequest = (Action) cached;
            composer.endGroup(false);
            Components.alertDialog(onDismissRequest, ComposableLambdas.remember(-2075993031, new ButtonContent(1, dismiss), composer), null, null,
                    IconLambdas.productsInfoIconContent, IconLambdas.titleTextContent, IconLambdas.summaryTextContent, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1794096, 16268);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ProContent(changed, dismiss);
        }
    }

    /**
     * The product fills slot 1, onBuyClick slot 3 and onInfoClick slot 4. Slots 0 and 2 (modifier)
     * are never queried, so their state comes only from the caller's changed bits.
     */
    public static final void showProductActions(products.ProductItem productItem, ui.UiModifier modifier, Consumer onBuyClick, Consumer onInfoClick, Composer composer, int changed) {
        NullChecks.checkNotNull(productItem, "productItem");
        NullChecks.checkNotNull(modifier, "modifier");
        composer.startRestartGroup(516017049);
        int update = changed | (composer.changedInstance(productItem) ? 32 : 16) | (composer.changedInstance(onBuyClick) ? 2048 : 1024)
                | (composer.changedInstance(onInfoClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of slots 0 to 4, and 9362 is 2+16+128+1024+8192. The
        // call is skipped only when all five slots read unchanged, including the two taken from
        // the caller.
        if ((update & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyValue empty = ComposerEmpty.EMPTY;
            layout.Padding contentPadding = material.ButtonStyles.contentPadding;
            material.ButtonColorSet buttonColors = material.ButtonStyles.colors(theme.AppColors.accent, composer);
            composer.startReplaceGroup(-1233703758);
            // The info icon button exists only for products with details. The surrounding replace
            // group keeps the slots that follow at stable positions whether or not it is emitted.
            if (productItem.hasDetails) {
                composer.startReplaceGroup(-1233702072);
                // Mask 0xe000 isolates onInfoClick's slot, where 16384 means changed. The product
                // is checked separately because the action also holds the product.
                boolean infoChanged = (0xe000 & update) == 16384 | composer.changedInstance(productItem);
                Object cached = composer.rememberedValue();
                if (infoChanged || cached == empty) {
                    cached = new ProductTextClickAction(onInfoClick, productItem, 1);
                    composer.updateRememberedValue(cached);
                }
                Action infoAction = (Action) cached;
                composer.endGroup(false);
                Components.iconButton(infoAction, null, false, null, MiscLambdas.infoIconFilledContent, composer, 196608, 30);
            }
            composer.endGroup(false);
            // A weight-1 spacer sits between the optional info button and the main button.
            layout.LayoutHelpers.spacer(composer, RowWeight.weight(ui.ModifierRoot.INSTANCE, 1.0f));
            if (productItem.isSubscription) {
                // The two button branches use different group keys, so switching a product between
                // subscription and one-off replaces the group instead of reusing the other
                // branch's remembered action.
                composer.startReplaceGroup(410232183);
                composer.startReplaceGroup(-1233689868);
                boolean buyChanged = (update & 0x1c00) == 2048 | composer.changedInstance(productItem);
                Object cached = composer.rememberedValue();
                if (buyChanged || cached == empty) {
                    // Selector 2 makes the wrapper call onBuyClick with the product, while
                    // selector 1 above uses onInfoClick.
                    cached = new ProductTextClickAction(onBuyClick, productItem, 2);
                    composer.updateRememberedValue(cached);
                }
                Action buyAction = (Action) cached;
                composer.endGroup(false);
                Components.button(buyAction, modifier, false, null, buttonColors, null, null, null, null, MiscLambdas.cancelButtonContent, composer, 805306416, 492);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(410462172);
                composer.startReplaceGroup(-1233682423);
                Object cached = composer.rememberedValue();
                // The one-off branch remembers a no-op action with no key, so it is created once
                // and kept for as long as this group lives.
                if (cached == empty) {
                    cached = new actions.EmptyAction(4);
                    composer.updateRememberedValue(cached);
                }
                Action noAction = (Action) cached;
                composer.endGroup(false);
                Components.button(noAction, modifier, false, null, buttonColors, null, null, null, null, MiscLambdas.checkmarkButtonContent, composer, 805306422, 492);
                composer.endGroup(false);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ProductStateEffect(productItem, (ui.ComposeModifier) modifier, onBuyClick, onInfoClick, changed);
        }
    }

    /**
     * Scrolls the list to the first highlighted product and emits no other content.
     */
    public static final void showProductList(androidx.compose.foundation.lazy.LazyListState listState, List productItems, Composer composer, int changed) {
        NullChecks.checkNotNull(listState, "listState");
        NullChecks.checkNotNull(productItems, "productItems");
        composer.startRestartGroup(-335901470);
        int update = (composer.changed(listState) ? 4 : 2) | changed | (composer.changedInstance(productItems) ? 32 : 16);
        if ((update & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Index of the first highlighted product, or -1 when there is none
            Iterator iterator = productItems.iterator();
            // The loop stops at the first highlighted item. Example: items [a, b, c] with only b
            // highlighted gives 1, and a list without highlighted items gives -1.
            int index = 0;
            int highlightedIndex;
            while (true) {
                if (!iterator.hasNext()) {
                    highlightedIndex = -1;
                    break;
                } else if (!((products.ProductItem) iterator.next()).isHighlighted) {
                    index++;
                } else {
                    highlightedIndex = index;
                    break;
                }
            }
            // An index of 0 or -1 emits no effect at all. Only a highlighted item after the first
            // one triggers the scroll effect.
            if (highlightedIndex > 0) {
                composer.startReplaceGroup(1763000896);
                // The effect block is rebuilt when the list state's slot reads 4 or the composer
                // reports the index changed, so a different highlighted item produces a new block.
                boolean scrollChanged = (update & 0xe) == 4 | composer.changedInt(highlightedIndex);
                Object cached = composer.rememberedValue();
                if (scrollChanged || cached == ComposerEmpty.EMPTY) {
                    cached = new ItemList(listState, highlightedIndex, null);
                    composer.updateRememberedValue(cached);
                }
                EffectBlock scrollEffect = (EffectBlock) cached;
                composer.endGroup(false);
                // The effect is keyed on listState, and it receives the block remembered above,
                // which carries the list state and target index.
                ComposeHelpers.launchedEffect(composer, listState, scrollEffect);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PairRestart(listState, changed, 1, productItems);
        }
    }

    public static final void showSubscriptionScreen(SubscriptionViewModel viewModel, Consumer onContactUsAction, Consumer onPrivacyPolicyAction, Consumer onEULAAction, androidx.navigation.NavController navController, Composer composer, int changed) {
        NullChecks.checkNotNull(viewModel, "viewModel");
        NullChecks.checkNotNull(navController, "navController");
        composer.startRestartGroup(1705218428);
        // All five argument states are combined inline and tested against mask 0x2493. 9362 means
        // every slot is unchanged, the only case in which the whole screen is skipped.
        if (((changed | (composer.changed(viewModel) ? 4 : 2) | (composer.changedInstance(onContactUsAction) ? 32 : 16) | (composer.changedInstance(onPrivacyPolicyAction) ? 256 : 128)
                | (composer.changedInstance(onEULAAction) ? 2048 : 1024) | (composer.changedInstance(navController) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list state is created through the remember helper, so the scroll position lives
            // as long as this composition slot and is shared with the content lambda.
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer.c, 0, 3);
            // Three billing periods are mapped to string resources. The map is rebuilt on every
            // pass that is not skipped, because it is not remembered.
            Map periodLabels = collections.Maps.mapOf(new pairs.KeyValue(products.BillingPeriod.MONTHLY, texts.Strings.get(2131952014, composer)),
                    new pairs.KeyValue(products.BillingPeriod.EVERY_6_MONTHS, texts.Strings.get(2131951807, composer)),
                    new pairs.KeyValue(products.BillingPeriod.YEARLY, texts.Strings.get(2131952257, composer)));
            // The selected period and purchase state are passed on as state holders, so their
            // values are read inside the content lambda. The product list is unwrapped here with
            // getValue, so a new list is read in this function itself.
            MutableState selectedPeriod = ComposeHelpers.collectAsState(viewModel.selectedPeriod, composer);
            MutableState purchaseState = ComposeHelpers.collectAsState(viewModel.purchaseState, composer);
            List items = (List) ComposeHelpers.collectAsState(viewModel.productItems, composer).getValue();
            // AppTheme.apply wraps all screen content. The remembered lambda keeps every collected
            // value and callback under one fixed key.
            theme.AppTheme.apply(ComposableLambdas.remember(-489010791, new ProductScreenContent(viewModel, navController, periodLabels, selectedPeriod, purchaseState, listState, items,
                    onContactUsAction, onPrivacyPolicyAction, onEULAAction), composer), composer, 384);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SubscriptionScreenRestart(viewModel, onContactUsAction, onPrivacyPolicyAction, onEULAAction, navController, changed, 0);
        }
    }

    /**
     * The defaults int marks arguments left to their defaults: bit 2 for the billing period, 8 for
     * onBuyClick, 0x10 for onInfoClick, 0x20 for onItemClick and 0x40 for onPeriodClick.
     */
    public static final void showProductCard(products.ProductItem productItem, products.BillingPeriod selectedBillingPeriod, ui.UiModifier modifier, Consumer onBuyClick, Consumer onInfoClick,
            Consumer onItemClick, Consumer onPeriodClick, Composer composer, int changed, int defaults) {
        NullChecks.checkNotNull(productItem, "productItem");
        NullChecks.checkNotNull(modifier, "modifier");
        composer.startRestartGroup(972604544);
        int update = (composer.changedInstance(productItem) ? 4 : 2) | changed;
        products.BillingPeriod period;
        // A defaulted argument is not queried; its slot is set to 0b011, for example 0x30 for slot
        // 1. Because that value includes the slot's low bit, a defaulted slot passes the skip test
        // like an unchanged one.
        if ((defaults & 2) != 0) {
            update |= 0x30;
            period = selectedBillingPeriod;
        } else {
            period = selectedBillingPeriod;
            update |= composer.changed(selectedBillingPeriod) ? 32 : 16;
        }
        // The modifier is queried only when the caller left its slot empty. It has no default bit,
        // so it is always required.
        if ((changed & 0x180) == 0) {
            update |= composer.changed(modifier) ? 256 : 128;
        }
        Consumer buyClick;
        if ((defaults & 8) != 0) {
            update |= 0xc00;
            buyClick = onBuyClick;
        } else {
            buyClick = onBuyClick;
            update |= composer.changedInstance(onBuyClick) ? 2048 : 1024;
        }
        Consumer infoClick;
        if ((defaults & 0x10) != 0) {
            update |= 0x6000;
            infoClick = onInfoClick;
        } else {
            infoClick = onInfoClick;
            update |= composer.changedInstance(onInfoClick) ? 16384 : 8192;
        }
        Consumer itemClick;
        if ((defaults & 0x20) != 0) {
            update |= 0x30000;
            itemClick = onItemClick;
        } else {
            itemClick = onItemClick;
            update |= composer.changedInstance(onItemClick) ? 131072 : 65536;
        }
        Consumer periodClick;
        if ((defaults & 0x40) != 0) {
            update |= 0x180000;
            periodClick = onPeriodClick;
        } else {
            periodClick = onPeriodClick;
            update |= composer.changedInstance(onPeriodClick) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bit of all seven slots, and 599186 is 0x92492, every
        // slot unchanged or static. On a skip, period and the callbacks keep the caller's possibly
        // null values.
        if ((update & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                // The default billing period is MONTHLY. It is applied only after the skip
                // decision, so a skipped pass never resolves defaults.
                period = products.BillingPeriod.MONTHLY;
            }
            EmptyValue empty = ComposerEmpty.EMPTY;
            if ((defaults & 8) != 0) {
                composer.startReplaceGroup(813720388);
                Object cached = composer.rememberedValue();
                // A defaulted callback is a no-op remembered without a key, so it is built once.
                // The numbers 2 to 5 only tell the four no-op instances apart.
                if (cached == empty) {
                    cached = new tracking.EmptyCallback(2);
                    composer.updateRememberedValue(cached);
                }
                buyClick = (Consumer) cached;
                composer.endGroup(false);
            }
            if ((defaults & 0x10) != 0) {
                composer.startReplaceGroup(813721764);
                Object cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = new tracking.EmptyCallback(3);
                    composer.updateRememberedValue(cached);
                }
                infoClick = (Consumer) cached;
                composer.endGroup(false);
            }
            if ((defaults & 0x20) != 0) {
                composer.startReplaceGroup(813723492);
                Object cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = new tracking.EmptyCallback(4);
                    composer.updateRememberedValue(cached);
                }
                itemClick = (Consumer) cached;
                composer.endGroup(false);
            }
            if ((defaults & 0x40) != 0) {
                composer.startReplaceGroup(813724836);
                Object cached = composer.rememberedValue();
                if (cached == empty) {
                    cached = new tracking.EmptyCallback(5);
                    composer.updateRememberedValue(cached);
                }
                periodClick = (Consumer) cached;
                composer.endGroup(false);
            }
            float defaultElevation = 4;
            // 0x3e & 1 is 0, so this always takes defaultElevation, 4. The other five elevations
            // come straight from the card tokens.
            float elevation = (0x3e & 1) != 0 ? tokens.CardTokens.containerElevation : defaultElevation;
            float pressedElevation = tokens.CardTokens.pressedElevation;
            float focusedElevation = tokens.CardTokens.focusedElevation;
            float hoveredElevation = tokens.CardTokens.hoveredElevation;
            float draggedElevation = tokens.CardTokens.draggedElevation;
            float disabledElevation = tokens.CardTokens.disabledElevation;
            material.ElevationSet elevations = new material.ElevationSet(elevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation);
            composer.startReplaceGroup(1047474786);
            long containerColor;
            // Highlighted products use a colour resource for the card background, and all others
            // use white. The content colour is then derived from that background by the scheme.
            if (productItem.isHighlighted) {
                containerColor = palette.ColorResources.get(2131100465, composer);
            } else {
                containerColor = graphics.Colors.white;
            }
            composer.endGroup(false);
            long contentColor = material.Schemes.contentColorFor(containerColor, composer);
            long disabledContainerColor = graphics.Colors.unspecified;
            // Disabled content uses the derived content colour at 38% alpha.
            long disabledContentColor = graphics.Colors.withAlpha(contentColor, 0.38f);
            material.Scheme scheme = (material.Scheme) composer.consume(material.Schemes.localScheme);
            material.CardColorSet defaultColors = scheme.cardColorsCache;
            // Default card colours are computed once per scheme and stored on it, so later cards
            // reuse the cached set instead of rebuilding it.
            if (defaultColors == null) {
                float containerElevation = tokens.CardTokens.containerElevation;
                long defaultContainer = material.Schemes.tokenColor(scheme, 39);
                long defaultContent = material.Schemes.contentColorIn(scheme, material.Schemes.tokenColor(scheme, 39));
                long defaultDisabledContainer = graphics.ColorOps.compositeOver(graphics.Colors.withAlpha(material.Schemes.tokenColor(scheme, tokens.CardTokens.disabledContainerColor),
                        tokens.CardTokens.disabledContainerOpacity), material.Schemes.tokenColor(scheme, 39));
                long defaultDisabledContent = graphics.Colors.withAlpha(material.Schemes.contentColorIn(scheme, material.Schemes.tokenColor(scheme, 39)), 0.38f);
                defaultColors = new material.CardColorSet(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent);
                scheme.cardColorsCache = defaultColors;
            }
            // 16L marks an unspecified color, which falls back to the scheme's defaults
            long resolvedContainer = containerColor == 16L ? defaultColors.container : containerColor;
            long resolvedContent = contentColor != 16L ? contentColor : defaultColors.content;
            long resolvedDisabledContainer = disabledContainerColor != 16L ? disabledContainerColor : defaultColors.disabledContainer;
            long resolvedDisabledContent = disabledContentColor != 16L ? disabledContentColor : defaultColors.disabledContent;
            // update >> 6 & 0xe moves the modifier's slot 2 bits into the card's slot 0. For
            // example 0x100 becomes 4, which is "changed". The card content receives the resolved
            // period and callbacks, not the raw arguments.
            Components.card(modifier, null, new material.CardColorSet(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent), elevations,
                    ComposableLambdas.remember(-2101710853, new ProductCardContent(productItem, period, itemClick, periodClick, infoClick, buyClick), composer), composer, update >> 6 & 0xe | 0x6000);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the resolved values along with the original defaults int, so
            // a rerun applies the same default substitutions again.
            scope.updateScope = new ProductItemContentLambda(productItem, period, (ui.ComposeModifier) modifier, buyClick, infoClick, itemClick, periodClick, changed, defaults);
        }
    }

    public static final void showSubscriptionContent(SubscriptionViewModel viewModel, androidx.navigation.NavController navController, Composer composer, int changed) {
        NullChecks.checkNotNull(viewModel, "viewModel");
        NullChecks.checkNotNull(navController, "navController");
        composer.startRestartGroup(-1130602815);
        int update = (composer.changed(viewModel) ? 4 : 2) | changed | (composer.changedInstance(navController) ? 32 : 16);
        if ((update & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Three view-model flags are collected into states, and each one decides whether its
            // dialog is emitted on this pass. They are checked independently, so more than one
            // dialog can be open at once.
            State errorVisible = ComposeHelpers.collectAsState(viewModel.showErrorDialog, composer);
            State cancelFailedVisible = ComposeHelpers.collectAsState(viewModel.showCancelFailedDialog, composer);
            State infoVisible = ComposeHelpers.collectAsState(viewModel.showInfoDialog, composer);
            layout.Insets windowInsets = layout.LayoutHelpers.insets(0);
            float barHeight = TopBarDefaults.height;
            long toolbarColor = theme.AppColors.toolbar;
            long white = graphics.Colors.white;
            TopBarColors barColors = TopBarDefaults.colors(toolbarColor, white, white, white, composer);
            // The top bar uses a fixed title lambda, a navigation slot built from the
            // NavController and an actions slot built from the view model, with zero window insets
            // and toolbar-coloured, white-content colours.
            material.TopBars.topBar(TextLambdas.descriptionTextContent, null, ComposableLambdas.remember(-357252421, new ContentLambda(navController, 1), composer),
                    ComposableLambdas.remember(-1630668622, new ComposeSlotContent(viewModel, 0), composer), 0.0f, windowInsets, barColors, composer, 3462);
            composer.startReplaceGroup(874276873);
            boolean showError = (Boolean) errorVisible.getValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            // The error dialog's dismiss action is SubscriptionActions with selector 3, rebuilt
            // only when the view model's slot reads changed. Passing 0 as the flags makes
            // showDismissDialog query the action itself.
            if (showError) {
                composer.startReplaceGroup(874278820);
                boolean viewModelChanged = (update & 0xe) == 4;
                Object cached = composer.rememberedValue();
                if (viewModelChanged || cached == empty) {
                    cached = new SubscriptionActions(viewModel, 3);
                    composer.updateRememberedValue(cached);
                }
                Action dismissAction = (Action) cached;
                composer.endGroup(false);
                showDismissDialog(dismissAction, composer, 0);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(874282410);
            if ((Boolean) cancelFailedVisible.getValue()) {
                // A new dialog data object is created on each pass while the flag is set. Whether
                // showCancelFailedDialog sees it as changed depends on how the composer compares
                // it.
                FailedToCancelSubscriptionDialogData layoutUtils = new FailedToCancelSubscriptionDialogData();
                composer.startReplaceGroup(874286608);
                boolean viewModelChanged = (update & 0xe) == 4;
                Object cached = composer.rememberedValue();
                if (viewModelChanged || cached == empty) {
                    cached = new SubscriptionActions(viewModel, 4);
                    composer.updateRememberedValue(cached);
                }
                Action dismissAction = (Action) cached;
                composer.endGroup(false);
                composer.startReplaceGroup(874289161);
                Object cachedCancel = composer.rememberedValue();
                // The cancel action reuses viewModelChanged from the dismiss slot and sits in its
                // own replace group, so each of the two actions keeps its own remembered slot.
                if (viewModelChanged || cachedCancel == empty) {
                    cachedCancel = new SubscriptionActions(viewModel, 5);
                    composer.updateRememberedValue(cachedCancel);
                }
                Action cancelAction = (Action) cachedCancel;
                composer.endGroup(false);
                showCancelFailedDialog(layoutUtils, dismissAction, cancelAction, composer, 0);
            }
            composer.endGroup(false);
            if ((Boolean) infoVisible.getValue()) {
                // Only the view model's slot bits (update & 0xe) are forwarded, so showMainDialog
                // can reuse the change state already known here. Unlike the other two dialogs,
                // this call is not wrapped in a replace group.
                showMainDialog(viewModel, composer, update & 0xe);
            }
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PairRestart(viewModel, changed, 0, navController);
        }
    }

    /**
     * Draws a column of the period title, the option list, a fixed note and an optional footnote.
     * The map feeds the option list, and the selected period picks the title.
     */
    public static final void showBillingPeriodSelector(boolean showFootnote, Map map, products.BillingPeriod selectedBillingPeriod, Consumer onSelectBillingPeriod, Composer composer,
            int changed) {
        NullChecks.checkNotNull(selectedBillingPeriod, "selectedBillingPeriod");
        NullChecks.checkNotNull(onSelectBillingPeriod, "onSelectBillingPeriod");
        composer.startRestartGroup(-1053965666);
        int update = changed | (composer.changedBoolean(showFootnote) ? 4 : 2) | (composer.changedInstance(map) ? 32 : 16) | (composer.changed(selectedBillingPeriod) ? 256 : 128)
                | (composer.changedInstance(onSelectBillingPeriod) ? 2048 : 1024);
        // Mask 0x493 covers bit 0 and the low bit of the four slots, and 1170 is 2+16+128+1024, so
        // all four arguments must be unchanged to skip.
        if ((update & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.UiModifier background = androidx.compose.foundation.a_2.a(ui.ModifierRoot.INSTANCE, theme.AppColors.surface, graphics.ColorOps.rectangleShape);
            float spacing = 4;
            ui.UiModifier padded = androidx.compose.foundation.layout.b_2.e(background, 8, spacing);
            layout.Vertical arrangement = layout.Arrangements.top;
            layout.ColumnPolicy measurePolicy = layout.ColumnPolicies.forAlignment(ui.Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionSnapshot locals = composer.currentLocals();
            ui.UiModifier materialized = ui.Modifiers.materialize(composer, padded);
            uinode.UiNode.companion.getClass();
            uinode.NodeFactory factory = uinode.NodeSetters.constructor;
            // The column node is emitted inline. It is created only while inserting and otherwise
            // reused, and then its measure policy, composition locals and modifier are set on it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, measurePolicy, uinode.NodeSetters.setMeasurePolicy);
            ComposeHelpers.set(composer, locals, uinode.NodeSetters.setLocals);
            uinode.KeyHashSetter keyHashSetter = uinode.NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so a
            // reused node whose hash already matches is left alone.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                helpers.ComposeUpdater.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeHelpers.set(composer, materialized, uinode.NodeSetters.setModifier);
            ui.UiModifier fillElement = androidx.compose.foundation.layout.c_2.a;
            ui.UiModifier titleModifier = androidx.compose.foundation.layout.b_2.h(fillElement, 0.0f, spacing, 0.0f, 0.0f, 13);
            composer.startReplaceGroup(-392209575);
            // The title depends on the enum ordinal. Ordinals 0 and 1 use one format string with
            // "50%" or "25%", and every other ordinal uses a separate string.
            int ordinal = selectedBillingPeriod.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(1627131522);
                    title = texts.Strings.get(2131952258, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1627129002);
                    Object[] formatArgs = {"25%"};
                    composer.consume(AndroidCompositionLocals_androidKt.a);
                    title = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources()
                            .getString(2131952015, Arrays.copyOf(formatArgs, 1));
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1627125706);
                Object[] formatArgs = {"50%"};
                composer.consume(AndroidCompositionLocals_androidKt.a);
                title = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources()
                        .getString(2131952015, Arrays.copyOf(formatArgs, 1));
                composer.endGroup(false);
            }
            composer.endGroup(false);
            Texts.text(title, titleModifier, theme.AppColors.highlight, 0L, null, 0L, new textstyle.Align(3), 0L, 0, false, 0, 0, null, composer, 432, 0, 130552);
            // Slot 0 is set to 6, static, because the fill modifier is a constant. Masks 0x70,
            // 0x380 and 0x1c00 pass the map, selected period and callback through in the same
            // slots, since renderOptionList takes them in the same positions.
            app.util.MiscUtils.renderOptionList((ui.ComposeModifier) fillElement, map, selectedBillingPeriod, onSelectBillingPeriod, composer,
                    update & 0x70 | 6 | update & 0x380 | update & 0x1c00);
            long lineHeight = util.UiUtils.sp(14);
            long fontSize = util.UiUtils.sp(12);
            text.TextSpec noteStyle;
            // One text style is shared by both note texts: 12sp font with 14sp line height.
            noteStyle = new text.TextSpec(0L, fontSize, null, 0L, 0, lineHeight, 16646141);
            Texts.text(texts.Strings.get(2131952226, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65534);
            composer.startReplaceGroup(334878228);
            if (showFootnote) {
                Texts.text(texts.Strings.get(2131951842, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65534);
            }
            composer.endGroup(false);
            // endGroup(true) closes the node opened by startReusableNode. It must pair with that
            // call, after all children have been emitted.
            composer.endGroup(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new BillingSelectorRestart(showFootnote, map, selectedBillingPeriod, onSelectBillingPeriod, changed);
        }
    }

    /**
     * The analytics events are logged before navigating. The first records the given source, and
     * the second records the open-shop action itself, so a null source still yields both events.
     */
    public static final void openShop(androidx.navigation.NavController navController, String source) {
        NullChecks.checkNotNull(navController, "navController");
        tracking.Analytics analytics = tracking.Analytics.INSTANCE;
        tracking.Analytics.logEvent("offlineMaps_openShop", "value", source);
        tracking.Analytics.logEvent("offlineMaps_all_actions", "value", "offlineMaps_openShop");
        util.UiUtils.openFeatures(navController, new String[]{"subscription.premium.features", "subscription.pro.version"});
    }
}
