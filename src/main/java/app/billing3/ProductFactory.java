/*
 * Maps an integer kind to a freshly built value each time invoke runs. Kinds 0 to 4 and 8 give
 * billing products with resource-based titles, 5 gives the AppSettings singleton, 6 and 7 give
 * hour and day lengths in milliseconds, 9 gives a location value, and 10 and above give the room
 * database. ProductHolder, ProductKeys and MessageHolder each wrap one instance per kind, so the
 * constructor argument fixes the single value that instance produces. The string-backed kinds read
 * resources through AppContextProvider, so the application context must be reachable when they are
 * invoked.
 */
package app.billing3;

import app.billing2.SubscriptionProduct;
import app.geo.parse.LocationData;
import app.provider.AppSettings;
import appcontext.AppContextProvider;
import billing.product.CreditProduct;
import billing.product.InAppProduct;
import billing.product.TimedInAppProduct;

import android.content.Context;

import com.valnevio.playStore.FreePlayStoreApplication;

import d0.r_2;

import g7.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import Q8.E_2;

import sands.mapCoordinates.android.room.AppDatabase;

import y2.n_2;

public final class ProductFactory implements Function0 {
  public final int kind;

  public ProductFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Any kind outside 0 to 10, including negatives, falls to the default branch and builds the
    // database.
    switch (this.kind) {
      case 0: {
        FreePlayStoreApplication application = FreePlayStoreApplication.instance;
        Context context = AppContextProvider.getContext();
        String title = context.getString(2131952149);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = context.getString(2131952153);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        return new InAppProduct("tools.paths", title, description);
      }
      case 1: {
        FreePlayStoreApplication application = FreePlayStoreApplication.instance;
        Context context = AppContextProvider.getContext();
        String title = context.getString(2131952106);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = context.getString(2131952107);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        return new InAppProduct("offline.maps", title, description);
      }
      case 2:
        return new TimedInAppProduct("remove.advertising");
      case 3: {
        FreePlayStoreApplication application = FreePlayStoreApplication.instance;
        Context context = AppContextProvider.getContext();
        String title = context.getString(2131952178);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // The description is the second resource text wrapped in parentheses, so a resource text X
        // becomes "(X)".
        return new SubscriptionProduct("subscription.remove.advertising",
            title,
            "(" + context.getString(2131952225) + ")");
      }
      case 4: {
        FreePlayStoreApplication application = FreePlayStoreApplication.instance;
        return new SubscriptionProduct("subscription.premium.features", r_2.g(2131952161, "getString(...)"), r_2.g(2131952162, "getString(...)"));
      }
      case 5:
        return AppSettings.INSTANCE;
      case 6: {
        ProductKeys productKeys = ProductKeys.instance;
        // One hour in milliseconds, 60 × 60 × 1000 = 3,600,000, returned boxed as an Integer; kind
        // 7 reads it back through Number.
        return 3600000;
      }
      case 7: {
        ProductKeys productKeys = ProductKeys.instance;
        // Twenty-four hours: 24 × 3,600,000 = 86,400,000 ms, computed in long arithmetic.
        return (long) 24 * ((Number) ProductKeys.hourMillis.getValue()).intValue();
      }
      case 8: {
        FreePlayStoreApplication application = FreePlayStoreApplication.instance;
        String title = r_2.g(2131952222, "getString(...)");
        // The value 25 is passed as the format argument of the message resource.
        String message = AppContextProvider.getContext().getString(2131951847, Integer.valueOf(25));
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        return new CreditProduct(title, message);
      }
      case 9:
        return E_2.b(new LocationData(null, null, 8191));
      case 10: {
        p_2 databaseLazy = AppDatabase.lazyInstance;
        FreePlayStoreApplication application = FreePlayStoreApplication.instance;
        Context context = AppContextProvider.getContext();
        return (AppDatabase) android.support.v4.media.session.a_2.j(context, AppDatabase.class, "map_coordinates_database").b();
      }
      default: {
        p_2 databaseLazy = AppDatabase.lazyInstance;
        FreePlayStoreApplication application = FreePlayStoreApplication.instance;
        Context context = AppContextProvider.getContext();
        n_2 builder = android.support.v4.media.session.a_2.j(context, AppDatabase.class, "map_coordinates_database");
        // Same database name, class and builder as kind 10, except that the builder's j flag is
        // set before building.
        builder.j = true;
        return (AppDatabase) builder.b();
      }
    }
  }
}
