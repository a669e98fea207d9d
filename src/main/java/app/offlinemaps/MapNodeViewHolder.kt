package app.offlinemaps

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.content.res.AppCompatResources as ResourceColors
import com.valnevio.playStore.R
import recycler.ItemViewHolder
import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment
import ui.maptree.TreeNode

open class MapNodeViewHolder(
    @JvmField val fragment: OfflineMapsPreferencesFragment,
    val mapsDetailsModel: ChangeState,
    itemView: View
) : ItemViewHolder(itemView)  {
    val nameView: TextView = itemView.requireViewById(R.id.mapName)
    val sizeView: TextView = itemView.requireViewById(R.id.mapSize)
    val checkBox: AppCompatCheckBox = itemView.requireViewById(R.id.checkBox)
    val progressBar: ProgressBar = itemView.requireViewById(R.id.downloadingProgressBar)

    open fun onSelectionChanged(checked: Boolean) {
    }

    /**
     * Expects treeNode.item to be a CountryNode whose params is a String; otherwise the casts
     * throw.
     */
    open fun bind(treeNode: TreeNode) {
        val country = treeNode.item as CountryNode

        nameView.text = country.name
        sizeView.text = country.params as String

        // A map that is being downloaded shows progress instead of a checkbox
        if (country.countryName in OfflineMapsRegistry.pendingCountries) {
            checkBox.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            return
        } else {
            checkBox.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }

        // The value is a color resource: any checked child gives color3, otherwise a downloaded
        // country gives color1, otherwise color4. For example, a downloaded country with no
        // checked children is tinted color1.
        val count = treeNode.children.mapNotNull { if (it.checked) it else null }.let {
            if (it.size > 0) R.color.color3
            else if (country.isDownloaded) R.color.color1
            else R.color.color4
        }

        checkBox.supportButtonTintList =
            ResourceColors.getColorStateList(checkBox.context, count)
    }

    /**
     * Marks leaf countries for download or deletion and keeps the pending
     * sizes in the model up to date.
     */
    fun setSelectedRecursive(node: TreeNode, selected: Boolean) {
        // Returns at once when node.checked already equals selected, so neither this node nor any
        // of its descendants is visited.
        if (node.checked == selected) return

        if (node.hasChildren()) {
            node.children.forEach { child ->
                setSelectedRecursive(child, selected)
            }
        } else {
            val country = node.item as CountryNode
            val key = country.countryName

            // Pending countries are skipped, so their sizes never enter either total.
            if (key in OfflineMapsRegistry.pendingCountries) return

            val s = country.sizeBytes

            // Selecting a downloaded country cancels its queued delete, while selecting a missing
            // one queues a download. For example, selecting an undownloaded 200-byte country
            // raises downloadSize by 200.
            if (selected) {
                if (country.isDownloaded) {
                    mapsDetailsModel.toDelete.remove(key)
                    mapsDetailsModel.deleteSize = mapsDetailsModel.deleteSize - s
                } else {
                    mapsDetailsModel.toDownload[key] = node
                    mapsDetailsModel.downloadSize = mapsDetailsModel.downloadSize + s
                }
            } else {
                // Unchecking does the reverse: a downloaded country is queued for deletion, and a
                // missing one is dropped from the download queue with its size subtracted.
                if (country.isDownloaded) {
                    mapsDetailsModel.toDelete[key] = node
                    mapsDetailsModel.deleteSize = mapsDetailsModel.deleteSize + s
                } else {
                    mapsDetailsModel.toDownload.remove(key)
                    mapsDetailsModel.downloadSize = mapsDetailsModel.downloadSize - s
                }
            }
        }
    }
}
