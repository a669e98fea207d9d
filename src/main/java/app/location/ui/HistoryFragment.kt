package app.location.ui

import android.view.Menu
import com.valnevio.playStore.R

/**
 * Fragment showing the user's location history.
 *
 * Extends the shared [BaseLocationFragment] with history-specific behavior:
 * - Entries can be deleted; deleted favorites only lose their history flag.
 * - Observes the live locations.
 * - "Clear All" deletes history entries while preserving favorites.
 */
class HistoryFragment : BaseLocationFragment("history") {
    override fun getTitleRes(): Int = R.string.history
    override fun isDeletable(): Boolean = true

    override fun onPrepareMenu(menu: Menu) {
        // Hide sort options — not applicable for history list
        menu.setGroupVisible(R.id.group_sort, false)
    }

    override fun observeEntries() {
        viewModel
            .observeLiveLocations
            .observe(viewLifecycleOwner) {
                locationAdapter.setLocations(it)
            }
    }

    /** Clear history entries only — preserves favorites. */
    override fun onClearAll() {
        super.onClearAll()
        val lists = viewModel.repository.lists
        val queries = lists.queries
        queries.driver.execute(
            937461200,
            "DELETE FROM LocationEntity WHERE isHistory = 1 AND isFavorite = 0",
            null,
        )
        queries.notifyQueries { emit -> emit("LocationEntity") }
        // Each surviving favorite loses its history flag both in memory and in the database, and
        // last_modified is set to the current Unix time in seconds.
        for (entry in lists.favorites) {
            entry.isHistory = false
            val location = entry.location
            val latitude = location.latitude
            val longitude = location.longitude
            queries.driver.execute(
                495552610,
                "UPDATE LocationEntity\nSET isHistory = ?, last_modified = (strftime('%s', 'now'))\nWHERE latitude = ? AND longitude = ?",
            ) {
                bindBoolean(0, false)
                bindDouble(1, latitude)
                bindDouble(2, longitude)
            }
            queries.notifyQueries { emit -> emit("LocationEntity") }
        }
        lists.history.clear()
        lists.notifyHistoryChanged()
    }

    /** Remove selected entries from the history; favorites are kept and only lose their history flag. */
    override fun removeEntries(indexes: ArrayList<Int>) {
        val lists = viewModel.repository.lists
        for (index in indexes) {
            // removeAt returns the entry, so its flags and coordinates stay usable after removal.
            val entry = lists.history.removeAt(index)
            // A favorite keeps its row with only the history flag cleared; continue skips the
            // delete.
            if (entry.isFavorite) {
                entry.isHistory = false
                lists.updateLocation(entry)
                continue
            }
            val location = entry.location
            val latitude = location.latitude
            val longitude = location.longitude
            val queries = lists.queries
            // Rows match on exact coordinate equality, so every row at that position is deleted.
            queries.driver.execute(
                -1510031223,
                "DELETE FROM LocationEntity WHERE latitude = ? AND longitude = ?",
            ) {
                bindDouble(0, latitude)
                bindDouble(1, longitude)
            }
            queries.notifyQueries { emit -> emit("LocationEntity") }
        }
        lists.notifyHistoryChanged()
    }
}
