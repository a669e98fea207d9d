/*
 * A value type with no fields: any two instances are equal, and hashCode and toString return fixed
 * values.
 */
package app.premium;

public final class FailedToCancelSubscriptionDialogData {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedToCancelSubscriptionDialogData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns its argument, so the result is one constant for every instance,
        // 300685244 after the int product overflows.
        return Integer.hashCode(2131951861) * 31 - 1365313007;
    }

    public final String toString() {
        return "FailedToCancelSubscriptionDialogData(messageId=2131951861, actionString=AppGallery)";
    }
}
