/*
 * Turns a list of billing products into ProductItem rows for the subscription screen and publishes
 * them. Kind 0 stores the raw list on the PurchaseFragment and filters it. It copies price,
 * purchase, credit, timer and billing-period data into each row, then turns loading off before
 * pushing the rows to the view model's products flow. Any other kind only turns loading off when
 * it receives a Boolean.
 */
package app.billing3;

import app.billing2.SubscriptionProduct;
import billing.product.BaseProduct;
import billing.product.CreditProduct;
import billing.product.TimestampHolder;
import h7.C_2;
import h7.l_2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import productids.ProductIdHolder;
import products.BillingPeriod;
import products.ProductItem;
import app.premium.SubscriptionScreens;
import app.premium.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProductListHandler implements Function1 {
  public final int kind;
  public final PurchaseFragment owner;

  public ProductListHandler(final PurchaseFragment owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        PurchaseFragment owner = this.owner;
        List list = (List) obj;
        // A null list leaves the fragment's products and the view model untouched.
        if (list == null) {
          return Unit.INSTANCE;
        }
        owner.products = list;
        boolean proOwned = false;
        Iterable<BaseProduct> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (BaseProduct product : iterable) {

          // Once the pro version is owned, and for feature products, only purchased ones are listed.
          if ((proOwned || l_2.F(product.productName, SubscriptionScreens.featureKeys)) && !product.purchased) {
            continue;
          }

          String[] ids = ((ProductIdHolder) owner.sharedViewModels.getValue()).ids;
          // A row is selected when its name appears in the shared view model's ids; a null ids
          // array selects nothing.
          boolean selected = ids != null ? l_2.F(product.productName, ids) : false;
          if (!proOwned) {
            proOwned = Intrinsics.areEqual(product.productName, "subscription.pro.version") && product.purchased;
          }

          Intrinsics.checkNotNullParameter(product, "<this>");
          int credits;
          // Non-credit products, and credit counts of zero or below, show as 0.
          if (product instanceof CreditProduct && ((CreditProduct) product).credits > 0) {
            credits = ((CreditProduct) product).credits;
          } else {
            credits = 0;
          }
          ProductItem viewItem = new ProductItem(
              product.productName,
              product.title,
              product.description,
              product.price,
              product.purchased,
              credits,
              selected);
          if (product instanceof TimestampHolder) {
            viewItem.available = !product.purchased;
            ProductKeys productKeys = ProductKeys.instance;
            String productName = product.productName;
            TimestampHolder timestampHolder = (TimestampHolder) product;
            viewItem.recentlyPurchased = ProductKeys.isRecentlyPurchased(productName, timestampHolder.getTime());

            long timestamp = timestampHolder.getTime();
            // Gives the hours left in the 24-hour window, truncated: 5.5 hours elapsed gives 24 -
            // 5 = 19.
            viewItem.hoursLeft = 24 - (int) ((System.currentTimeMillis() - timestamp)
                / ((Number) ProductKeys.hourMillis.getValue()).intValue());

          }
          if (product instanceof SubscriptionProduct) {
            viewItem.isSubscription = true;
            Object selectedValue = ((SubscriptionProduct) product).entries;
            LinkedHashMap extras = new LinkedHashMap(C_2.K(((Map) selectedValue).size()));
            Iterator it = ((Map) selectedValue).entrySet().iterator();

            while (it.hasNext()) {

              Map.Entry entry = (Map.Entry) it.next();
              String key = (String) entry.getKey();

              // String price keys become BillingPeriod keys, and the LinkedHashMap keeps the
              // source map's iteration order.
              BillingPeriod option = BillingPeriod.fromKey(key);
              Object value = entry.getValue();
              extras.put(option, value);
            }
            viewItem.prices = extras;
            // Only purchased subscriptions record which billing period was bought.
            if (product.purchased) {
              String selectedBillingPeriod = ((SubscriptionProduct) product).selectedBillingPeriod;

              BillingPeriod options = BillingPeriod.fromKey(selectedBillingPeriod);
              Intrinsics.checkNotNullParameter(options, "<set-?>");
              viewItem.purchasedPeriod = options;
            }

          }
          arrayList.add(viewItem);
        }
        SubscriptionViewModel viewModel = owner.getSubscriptionViewModel();

        viewModel.getClass();
        // Loading is switched off before the rows are published.
        viewModel.isLoadingFlow.j(null, Boolean.FALSE);

        viewModel.productsFlow.j(null, arrayList);

        return Unit.INSTANCE;
      default:
        Boolean bool = (Boolean) obj;
        // Any non-null Boolean, true or false, ends loading; null is ignored.
        if (bool != null) {
          this.owner.getSubscriptionViewModel().isLoadingFlow.j(null, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
  }
}
