package keys;

/**
 * Koin's view-model key: the qualifier's value, the caller's key and the scope part, joined (an
 * empty part adds nothing).
 */
public final class AppUtilsHolder {
    private AppUtilsHolder() {
    }

    public static String buildKey(String qualifier, String key, String scopeId) {
        return qualifier + key + scopeId;
    }
}
