package productids;

import androidx.lifecycle.ViewModel;

/**
 * The activity-wide view model that carries the product ids the shop was opened for (the
 * navigation argument productSuggestionList); null when none. shared.SharedViewModel is its other
 * name.
 */
public class ProductIdHolder extends ViewModel {
    public String[] ids;
}
