/*
 * Turns a builder's list of product queries into the billing library's details-query parameters.
 */
package queries;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.QueryProductDetailsParams;

import billingclient.ProductQuery;
import tasks.FtpSessionHolder;

/** QueryProductDetailsParams: the products of one details query, all of one type. */
public final class ProductDetailsQuery {
    public final List productList;

    public ProductDetailsQuery(FtpSessionHolder builder) {
        // Keeps the builder's own list rather than a copy.
        this.productList = builder.productList;
    }

    public QueryProductDetailsParams toReal() {
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Each element must be a ProductQuery or the cast throws. An empty list yields parameters
        // with no products.
        for (Object product : productList) {
            products.add(((ProductQuery) product).toReal());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }
}
