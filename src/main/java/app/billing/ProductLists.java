/*
 * Holds four shared product lists, each created empty once when the class loads. BillingRepository
 * queries all of them on setup, and PurchaseProcessor uses the augmentedProducts names to split
 * purchases.
 */
package app.billing;

import java.util.ArrayList;

public abstract class ProductLists {
    public static final ArrayList inAppProductIds;
    public static final ArrayList augmentedProducts;
    public static final ArrayList offerProducts;
    public static final ArrayList subscriptionProductIds;

    static {
        ArrayList inAppList = new ArrayList();
        inAppProductIds = inAppList;
        ArrayList subscriptionList = new ArrayList();
        subscriptionProductIds = subscriptionList;
        ArrayList augmentedList = new ArrayList();
        augmentedProducts = augmentedList;
        ArrayList offerList = new ArrayList();
        offerProducts = offerList;
    }

}
