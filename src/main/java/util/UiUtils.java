package util;

/** UI helpers of the shop: sp(n) = n.sp as a packed TextUnit; openFeatures opens the shop for the given product ids. */
public final class UiUtils {
    private UiUtils() {
    }

    public static long sp(int value) {
        return c4.g_2.u(value);
    }

    public static void openFeatures(androidx.navigation.NavController navController, String[] productIds) {
        // As MapHelper.navigateWithProductSuggestions: the shop, with the ids as its productSuggestionList.
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putStringArray("productSuggestionList", productIds);
        navController.navigate(com.valnevio.playStore.R.id.navProductSuggestions, bundle, null);
    }
}
