package billingclient;

import java.util.ArrayList;

/** ProductDetailsResponseListener; the list holds h3.j_2 (empty when none came). */
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResponse billingResult, ArrayList productDetailsList);
}
