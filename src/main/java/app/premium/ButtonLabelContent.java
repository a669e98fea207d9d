/*
 * Renders the text inside a product's purchase buttons as Compose content lambdas, choosing the
 * label from the stored ProductItem. Kind 0 fills an OutlinedButton: a recently purchased product
 * shows a check mark with the hours left, and otherwise a string resource is shown. Any other kind
 * fills a Button: a purchased product gets one resource string, an unpurchased product with a
 * positive count gets a check mark with the count, and the rest get another resource string. Both
 * kinds skip rendering when the changed flags and the composer allow it.
 */
package app.premium;

import ui.layout.ButtonScope;

import material.Button2;

import runtime.Composer;
import runtime.StringFormatter;

import products.ProductItem;

import app.measure.SideSheetHelper;

import intrinsics.Intrinsics;

import base.Unit;

import functions.Renderer3;

import strings.ArrayUtils;

public final class ButtonLabelContent implements Renderer3 {
    public final int kind;
    public final ProductItem product;

    public ButtonLabelContent(ProductItem productItem, int kind) {
        this.kind = kind;
        this.product = productItem;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object p2) {
        switch(this.kind) {
            case 0: {
                ButtonScope scope = (ButtonScope)obj;
                Composer composer2 = (Composer)composer;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // The flags are masked with 17 and compared to 16. For example, flags 16 give 16,
                // so a skipping composer jumps to the group end, while flags 17 or 0 always draw
                // the label.
                if((((Number)p2).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else if(this.product.recentlyPurchased) {
                    // Each label variant runs in its own replaceable group with a distinct key, so
                    // Compose can swap variants when recentlyPurchased flips without mixing their
                    // slots.
                    composer2.startReplaceableGroup(-1281477454);
                    // StringFormatter.format receives hoursLeft together with a check-mark prefix
                    // and an h suffix.
                    Button2.Text(StringFormatter.format(this.product.hoursLeft, "\u2713 - ", "h"), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer2, 0, 0, 0x1FFFE);
                    composer2.endGroup(false);
                }
                else {
                    composer2.startReplaceableGroup(-1281332715);
                    Button2.Text(SideSheetHelper.getStringResource(2131951841, composer2), null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 0x1FFFE);
                    composer2.endGroup(false);
                }
                break;
            }
            default: {
                ButtonScope scope = (ButtonScope)obj;
                Composer composer2 = (Composer)composer;
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if((((Number)p2).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    ProductItem product = this.product;
                    Intrinsics.checkNotNullParameter(product, "productItem");
                    // The outer group wraps the choice of text, and the nested groups keep the
                    // purchased and unpurchased paths apart. Every start is matched by an endGroup
                    // before Button2.Text runs.
                    composer2.startReplaceableGroup(1183419556);
                    String text;
                    if(product.isPurchased) {
                        composer2.startReplaceableGroup(434149299);
                        text = SideSheetHelper.getStringResource(2131952224, composer2);
                        composer2.endGroup(false);
                    }
                    else {
                        composer2.startReplaceableGroup(434213469);
                        // Only a positive count shows the check mark. For example, count 3 is
                        // passed to ArrayUtils.format with the prefix, while a count of 0 or a
                        // negative count falls back to the resource string.
                        if(product.count > 0) {
                            text = ArrayUtils.format("\u2713 - ", product.count);
                        }
                        else {
                            text = SideSheetHelper.getStringResource(2131951717, composer2);
                        }
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                    Button2.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0,
                            0, 0x1FFFE);
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
