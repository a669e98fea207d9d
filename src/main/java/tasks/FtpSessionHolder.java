package tasks;

import java.util.List;

/**
 * QueryProductDetailsParams.Builder under the name BillingRepository uses (a shared R8 name; the
 * result holder in MiscUtils is callbacks.FtpSessionHolder): productList = the products to query.
 */
public class FtpSessionHolder {
    public List productList;
}
