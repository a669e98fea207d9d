package products;

import java.util.Locale;

/**
 * A subscription's billing period. The declaration order matters: the period selector shows a
 * saving for ordinal 0 (one year, "50%") and 1 (six months, "25%"). MONTHLY, EVERY_6_MONTHS and
 * YEARLY are the selector's names for three of them. titleRes with titleArg is the period as the
 * price label shows it ("per month", "per 6 months"...). fromKey reads an ISO 8601 period code
 * ("P1M", "p1m"...), case-insensitive; anything else is NONE.
 */
public enum BillingPeriod {
    ONE_YEAR("P1Y", "year"),
    SIX_MONTH("P6M", "6 months"),
    ONE_MONTH("P1M", "month"),
    ONE_WEEK("P1W", "week"),
    FOUR_WEEKS("P4W", "4 weeks"),
    TWO_MONTH("P2M", "2 months"),
    THREE_MONTH("P3M", "3 months"),
    FOUR_MONTH("P4M", "4 months"),
    EIGHT_MONTH("P8M", "8 months"),
    NONE("", "");

    public static final BillingPeriod MONTHLY = ONE_MONTH;
    public static final BillingPeriod EVERY_6_MONTHS = SIX_MONTH;
    public static final BillingPeriod YEARLY = ONE_YEAR;

    /** The ISO 8601 period code that Play uses for this period. */
    public final String key;
    public final int titleRes = com.valnevio.playStore.R.string.billing_period_per;
    public final String titleArg;

    BillingPeriod(String key, String titleArg) {
        this.key = key;
        this.titleArg = titleArg;
    }

    public static BillingPeriod fromKey(String key) {
        if (key != null && key.length() > 0) {
            String upper = key.toUpperCase(Locale.ROOT);
            for (BillingPeriod period : values()) {
                if (period.key.equals(upper)) {
                    return period;
                }
            }
        }
        return NONE;
    }
}
