package products;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One product as the shop screen shows it. name is the Play product id; isPurchased is owned;
 * credits the Street View credits left (0 for other products); isHighlighted marks a product that
 * the screen was opened for; available says the free 24 hours can be started; recentlyPurchased
 * that they are running, with hoursLeft of them left; isSubscription, prices (price per
 * BillingPeriod) and purchasedPeriod (NONE unless owned) describe a subscription; hasDetails says
 * the product has an info action. count is credits under the name the buy button reads; selection
 * is the billing period that was picked when the product's buy button was last pressed.
 */
public final class ProductItem {
    public final String name;
    public final String title;
    public final String description;
    public final String price;
    public boolean isPurchased;
    public final int credits;
    public final int count;
    public boolean isHighlighted;
    public boolean available;
    public boolean recentlyPurchased;
    public int hoursLeft;
    public boolean isSubscription;
    public Map prices = new LinkedHashMap();
    public BillingPeriod purchasedPeriod = BillingPeriod.NONE;
    public boolean hasDetails;
    public BillingPeriod selection = BillingPeriod.NONE;

    public ProductItem(String name, String title, String description, String price, boolean isPurchased, int credits,
            boolean isHighlighted) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.price = price;
        this.isPurchased = isPurchased;
        this.credits = credits;
        this.count = credits;
        this.isHighlighted = isHighlighted;
        this.hasDetails = isPurchased;
    }

    @Override
    public String toString() {
        return "ProductItem(name=" + name + ", isPurchased=" + isPurchased + ", credits=" + credits + ")";
    }
}
