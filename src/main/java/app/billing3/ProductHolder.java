/*
 * Static holders for the billing catalogue, each wrapping one ValueProvider or ProductFactory kind
 * through c_2.G. Callers read a product with getValue, as getSubscriptionPro does.
 */
package app.billing3;

import app.billing2.SubscriptionProduct;
import app.provider.ValueProvider;

import g7.p_2;

import w0.c_2;

public abstract class ProductHolder {
  public static final p_2 toolsPaths;
  public static final p_2 removeAdvertising;
  public static final p_2 trialOffer;
  public static final p_2 offerBanner;
  public static final p_2 termsOffer;
  public static final p_2 promoBanner;
  public static final p_2 offlineMaps;
  public static final p_2 introOffer;
  public static final p_2 subscriptionRemoveAdvertising;
  public static final p_2 subscriptionPremiumFeatures;
  public static final p_2 subscriptionPro;

  static {
    // Each kind backs exactly one field: ValueProvider kinds 23 to 29 and ProductFactory kinds 0
    // to 4. Changing a number here swaps which product a field returns.
    ValueProvider provider = new ValueProvider(23);
    introOffer = c_2.G(provider);
    ValueProvider provider2 = new ValueProvider(28);
    offerBanner = c_2.G(provider2);
    ValueProvider provider3 = new ValueProvider(29);
    promoBanner = c_2.G(provider3);
    ProductFactory factory = new ProductFactory(0);
    toolsPaths = c_2.G(factory);
    ProductFactory factory2 = new ProductFactory(1);
    offlineMaps = c_2.G(factory2);
    ProductFactory factory3 = new ProductFactory(2);
    removeAdvertising = c_2.G(factory3);
    ProductFactory factory4 = new ProductFactory(3);
    subscriptionRemoveAdvertising = c_2.G(factory4);
    ProductFactory factory5 = new ProductFactory(4);
    subscriptionPremiumFeatures = c_2.G(factory5);
    ValueProvider provider4 = new ValueProvider(24);
    trialOffer = c_2.G(provider4);
    ValueProvider provider5 = new ValueProvider(25);
    termsOffer = c_2.G(provider5);
    ValueProvider provider6 = new ValueProvider(26);
    subscriptionPro = c_2.G(provider6);
    ValueProvider provider7 = new ValueProvider(27);
    c_2.G(provider7);
  }

  /**
   * subscriptionPro holds the value of ValueProvider kind 26, and the cast throws
   * ClassCastException if that value is not a SubscriptionProduct.
   */
  public static final SubscriptionProduct getSubscriptionPro() {
    return (SubscriptionProduct) subscriptionPro.getValue();
  }
}
