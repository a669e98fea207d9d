package query;

import catalog.ProductQuery;

/**
 * QueryProductDetailsParams.Product.Builder, the fullest of its names (builders.QueryBuilder
 * extends it). The constructor's arguments are the R8 merged-class kind and a flag, both unused.
 * build() checks, as the real builder does, that id and type are set.
 */
public class ProductQueryBuilder {
    public final int kind;
    public String productId;
    public String productType;

    public ProductQueryBuilder(int kind, boolean flag) {
        this.kind = kind;
    }

    public ProductQuery build() {
        if (productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new ProductQuery(productId, productType);
    }
}
