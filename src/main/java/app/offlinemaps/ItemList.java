package app.offlinemaps;

import androidx.databinding.BaseObservable;

import java.util.LinkedHashMap;

import ui.maptree.TreeNode;

/**
 * The pending changes of the offline-maps screen: the maps marked for download and for deletion,
 * keyed by country name, and their total sizes in bytes. Each size is an ObservableProperty
 * (variants 0 and 1) whose change notifies this model's observers.
 */
public final class ItemList extends BaseObservable {
    public final LinkedHashMap<String, TreeNode> toDownload = new LinkedHashMap<>();
    public final LinkedHashMap<String, TreeNode> toDelete = new LinkedHashMap<>();

    public final ObservableProperty downloadSizeProperty = new ObservableProperty(this, 0);
    public final ObservableProperty deleteSizeProperty = new ObservableProperty(this, 1);

    public final long getDownloadSize() {
        return ((Number) downloadSizeProperty.getValue(this, null)).longValue();
    }

    public final void setDownloadSize(long downloadSize) {
        downloadSizeProperty.setValue(this, null, downloadSize);
    }

    public final long getDeleteSize() {
        return ((Number) deleteSizeProperty.getValue(this, null)).longValue();
    }

    public final void setDeleteSize(long deleteSize) {
        deleteSizeProperty.setValue(this, null, deleteSize);
    }

    public static void notifyChanged(ItemList itemList) {
        itemList.notifyChange();
    }
}
