package builders;

/** QueryProductDetailsParams.Product.Builder (query.ProductQueryBuilder) under the name SubscriptionProduct uses. */
public class QueryBuilder extends query.ProductQueryBuilder {
    public QueryBuilder(int kind, boolean flag) {
        super(kind, flag);
    }
}
