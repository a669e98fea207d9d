package billingclient;

import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * QueryProductDetailsParams.Product, the fullest of its names (store.ProductQuery and
 * catalog.ProductQuery extend it): the product id and type ("inapp" or "subs") to look up.
 */
public class ProductQuery {
    public final String productId;
    public final String productType;

    public ProductQuery(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public final QueryProductDetailsParams.Product toReal() {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }
}
