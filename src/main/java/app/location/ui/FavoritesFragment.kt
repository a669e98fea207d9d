package app.location.ui

import android.view.Menu
import android.view.MenuItem
import app.location.LocationHistory as LocationLists
import app.provider.AppSettings
import com.valnevio.playStore.R

/**
 * Fragment showing saved favorite locations.
 *
 * Extends the shared [BaseLocationFragment] with favorites-specific behavior:
 * - Removing a favorite also clears the favorite flag of the matching history entry.
 * - Sort options can be chosen from the menu and are stored in the settings.
 * - "Clear All" turns all favorites into history entries.
 */
class FavoritesFragment : BaseLocationFragment("favorites") {
    override fun getTitleRes(): Int = R.string.favorites
    override fun isDeletable(): Boolean = false

    override fun onPrepareMenu(menu: Menu) {
        // Show sort options for favorites
        menu.setGroupVisible(R.id.group_sort, true)
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_sort_added -> {
                viewModel.sortFavoritesByAdded()
                // Stored sort value 1 means order added; the other branches store 2 for
                // alphabetical and 0 for database order.
                AppSettings.setSortFavoritesValue(1)
                true
            }

            R.id.menu_sort_reverse -> {
                // Sort alphabetically by description (case-insensitive)
                val lists = viewModel.repository.lists
                val favorites = lists.favorites
                // Sorting into a new list before clearing keeps the source intact while it is
                // read; sortedWith is stable, so equal descriptions keep their order.
                val sorted = favorites.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.description })
                favorites.clear()
                favorites.addAll(sorted)
                lists.notifyFavoritesChanged()
                AppSettings.setSortFavoritesValue(2)
                true
            }

            R.id.menu_sort_clear -> {
                // Reload favorites in the order the database returns them
                val lists = viewModel.repository.lists
                // Rebuilds the list from the database instead of re-sorting memory, discarding any
                // in-memory order.
                val entries = lists.queries.selectFavorites().executeAsList().map { LocationLists.toLocation(it) }
                val favorites = lists.favorites
                favorites.clear()
                favorites.addAll(entries)
                lists.notifyFavoritesChanged()
                AppSettings.setSortFavoritesValue(0)
                true
            }

            else -> super.onMenuItemSelected(item)
        }

    /** Also remove the favorite flag from the matching history entry when entries are deleted here. */
    override fun removeEntries(indexes: ArrayList<Int>) {
        val lists = viewModel.repository.lists
        for (index in indexes) {
            val favorites = lists.favorites
            val entry = favorites[index]
            val history = lists.history
            // The lookup uses entry equality, so only an equal history entry loses its favorite
            // flag.
            val historyIndex = history.indexOf(entry)
            if (historyIndex >= 0) {
                history[historyIndex].isFavorite = false
                lists.notifyHistoryChanged()
            }
            entry.isFavorite = false
            favorites.removeAt(index)
            // The entry is held from before removal, so its change is still persisted.
            lists.updateLocation(entry)
        }
        lists.notifyFavoritesChanged()
    }

    override fun observeEntries() =
        viewModel
            .observePermanentFavorites
            .observe(viewLifecycleOwner) {
                locationAdapter.setLocations(it)
            }

    /** Clear favorites — the cleared favorites stay in the history. */
    override fun onClearAll() {
        super.onClearAll()
        val lists = viewModel.repository.lists
        val queries = lists.queries
        // Favorites are turned into history rows rather than deleted, so they stay listed in the
        // history.
        queries.driver.execute(
            -258691949,
            "UPDATE LocationEntity\nSET isFavorite = 0, isHistory = 1\nWHERE isFavorite = 1",
            null,
        )
        // The raw statement does not notify on its own, so observers of LocationEntity are told to
        // re-query here.
        queries.notifyQueries { emit -> emit("LocationEntity") }
        lists.favorites.clear()
        lists.notifyFavoritesCleared()
    }
}
