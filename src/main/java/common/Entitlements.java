package common;

import billing.EntitlementUtils;

/** The entitlements (billing.EntitlementUtils) under the name LabelScreen uses. */
public final class Entitlements {
    public static final EntitlementUtils entitlementUtils = EntitlementUtils.INSTANCE;

    private Entitlements() {
    }
}
