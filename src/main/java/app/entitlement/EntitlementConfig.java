package app.entitlement;

import billing.EntitlementUtils;

/** The entitlements (billing.EntitlementUtils) under the name PathLimitFragment uses. */
public final class EntitlementConfig {
    public static final EntitlementUtils entitlementUtils = EntitlementUtils.INSTANCE;

    private EntitlementConfig() {
    }
}
