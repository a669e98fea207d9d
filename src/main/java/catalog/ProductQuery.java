package catalog;

/**
 * QueryProductDetailsParams.Product (billingclient.ProductQuery) under the name
 * SubscriptionProduct uses; the builders make this class, so it fits each of the query's names.
 */
public class ProductQuery extends store.ProductQuery {
    public ProductQuery(String productId, String productType) {
        super(productId, productType);
    }
}
