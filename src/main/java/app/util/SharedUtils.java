package app.util;

/**
 * Helpers MiscUtils's library copies share: billingEvent is the billing client's failure log
 * event (reason, API method, result); smearedHash is Guava's Hashing.smear of an object's hash.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static Object billingEvent(int failureReason, int apiMethod, h3.e_2 result) {
        return Ma.f_2.z(failureReason, apiMethod, result);
    }

    public static int smearedHash(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15);
    }
}
