package store;

/** QueryProductDetailsParams.Product (billingclient.ProductQuery) under the name the products use. */
public class ProductQuery extends billingclient.ProductQuery {
    public ProductQuery(String productId, String productType) {
        super(productId, productType);
    }
}
