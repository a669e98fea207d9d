package billing;

/** The entitlements (billing.EntitlementUtils) under the name MainFreeActivity and MapFragment use. */
public final class EntitlementStore {
    public static final EntitlementUtils entitlementUtils = EntitlementUtils.INSTANCE;

    private EntitlementStore() {
    }
}
