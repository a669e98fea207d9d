package app.billing3;

import g7.p_2;

import w0.c_2;

public abstract class MessageHolder {
  /**
   * Built by ProductFactory kind 8, a CreditProduct whose message is formatted with 25.
   */
  public static final p_2 expiryMessage;

  static {
    ProductFactory factory = new ProductFactory(8);
    expiryMessage = c_2.G(factory);
  }

}
