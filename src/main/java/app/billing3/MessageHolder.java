/*
 * Keeps a static Lazy whose value is the CreditProduct that ProductFactory kind 8 builds.
 */
package app.billing3;

import billing.product.CreditProduct;

import kotlin.Lazy;

import w0.c_2;

public abstract class MessageHolder {
  public static final Lazy<CreditProduct> expiryMessage;

  static {
    ProductFactory factory = new ProductFactory(8);
    expiryMessage = c_2.G(factory);
  }

}
