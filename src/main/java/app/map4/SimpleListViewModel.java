/*
 * A concrete ListViewModel with no-argument construction and nothing added.
 */
package app.map4;

public final class SimpleListViewModel extends ListViewModel {

    public SimpleListViewModel() {

    }

}
