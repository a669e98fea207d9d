package shared;

/** The shop's product-id view model (productids.ProductIdHolder) under the name PurchaseFragment uses. */
public class SharedViewModel extends productids.ProductIdHolder {
}
