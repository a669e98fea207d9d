package fragment;

/**
 * Base of the app's screens hosted in the main activity's navigation host: a Fragment that the
 * activity can hand the Back key and a submitted search query to. Both do nothing unless a screen
 * overrides them.
 */
public class HostFragment extends Z1.s_2 {
    /** Back was pressed while this screen is shown. */
    public void onBackPressed() {
    }

    /** A search query was submitted while this screen is shown. */
    public void onSearchQuery(String query) {
    }
}
