/*
 * The offline-maps screen: the region tree of RegionViewModel as a flat list (ui.maptree.TreeAdapter)
 * under the free space of the maps directory. Ticking rows fills the view model's ItemList with the
 * maps to download and to delete (MapNodeViewHolder); the apply action, shown while that list holds
 * anything, opens OfflineMapsDialog, whose OK (DialogClickListener 1) starts the downloads and deletes
 * the files. While the screen is shown, download results tick or untick their rows
 * (DownloadResultReceiver with SwitchingFunctionRef 0 and 1); when it goes with downloads still
 * pending, the shared PendingListReceiver keeps the registry up to date.
 */
package sands.mapCoordinates.android.settings;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.AppHelpers;

import com.valnevio.playStore.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import app.AppContextProvider;
import app.offlinemaps.DownloadResultReceiver;
import app.offlinemaps.ItemList;
import app.offlinemaps.OfflineMapItem;
import app.offlinemaps.OfflineMapsDialog;
import app.offlinemaps.OfflineMapsRegistry;
import app.offlinemaps.PendingListReceiver;
import app.offlinemaps.RegionViewModel;
import app.offlinemaps.SelectionState;
import app.settings.MultiLambda;
import app.settings.SwitchingFunctionRef;

import fragment.HostFragment;

import treeview.TreeView;

import ui.maptree.TreeAdapter;
import ui.maptree.TreeNode;

public class OfflineMapsPreferencesFragment extends HostFragment {
    /** The free space of the maps directory, set through MultiLambda kind 0. */
    public TextView availableSizeFormattedTextView;
    /** The screen's binding; set in onCreateView. */
    public TreeView treeView;

    private RegionViewModel viewModel;
    private TreeState treeState;
    private SelectionHolder selectionHolder;
    /** Registered from onStart to onStop. */
    private DownloadResultReceiver resultReceiver;

    /** The tree's root (what download results select in) and the adapter that shows it. */
    public static final class TreeState {
        public final TreeNode selection;
        public final TreeAdapter adapter;

        public TreeState(TreeNode selection, TreeAdapter adapter) {
            this.selection = selection;
            this.adapter = adapter;
        }
    }

    /** The ticks as the confirm dialog reads them: views of the view model's ItemList. */
    public static final class SelectionHolder {
        public final SelectionState downloads;

        public SelectionHolder(ItemList store) {
            this.downloads = new SelectionState(store);
        }
    }

    /** The view model of this screen, made on first use; it builds the region tree once. */
    public final RegionViewModel viewModel() {
        if (this.viewModel == null) {
            ViewModelProvider.Factory factory =
                    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
            this.viewModel = new ViewModelProvider(this, factory).get(RegionViewModel.class);
        }
        return this.viewModel;
    }

    /** The activity, or null while the fragment is not attached. */
    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    public final TreeState getTreeState() {
        return this.treeState;
    }

    public final SelectionHolder getSelectionHolder() {
        if (this.selectionHolder == null) {
            this.selectionHolder = new SelectionHolder(viewModel().store);
        }
        return this.selectionHolder;
    }

    @Override
    public void U0(Bundle savedInstanceState) {
        super.U0(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_offline_maps, container, false);
        this.availableSizeFormattedTextView = root.findViewById(R.id.availableSizeFormattedTextView);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);

        RegionViewModel vm = viewModel();
        TreeAdapter adapter = new TreeAdapter();
        adapter.context = requireContext();
        adapter.rootNode = vm.root;
        adapter.layoutHolder = new Pair(this, vm.store);
        adapter.visibleNodes = new ArrayList();
        adapter.rebuildVisible();

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        this.treeView = new TreeView(root, this.availableSizeFormattedTextView, recyclerView, adapter);
        this.treeState = new TreeState(vm.root, adapter);
        showAvailableSize();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rows follow the results of downloads while the screen is shown.
        DownloadResultReceiver receiver = new DownloadResultReceiver(
                new SwitchingFunctionRef(1, this, OfflineMapsPreferencesFragment.class, "selectCountry",
                        "selectCountry(Ljava/lang/String;)V", 0, 0),
                new SwitchingFunctionRef(1, this, OfflineMapsPreferencesFragment.class, "deselectCountry",
                        "deselectCountry(Ljava/lang/String;)V", 0, 1));
        ContextCompat.registerReceiver(requireContext(), receiver,
                new IntentFilter(AppHelpers.DOWNLOAD_RESULT_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        this.resultReceiver = receiver;
        // Results that came while the screen was away are already in the registry.
        refreshList();
    }

    @Override
    public void onStop() {
        if (this.resultReceiver != null) {
            requireContext().unregisterReceiver(this.resultReceiver);
            this.resultReceiver = null;
        }
        // Downloads still running report to the shared receiver, which unregisters itself after
        // the last one.
        if (!OfflineMapsRegistry.pendingCountries.isEmpty() && !PendingListReceiver.isRegistered) {
            ContextCompat.registerReceiver(AppContextProvider.getContext(), PendingListReceiver.instance,
                    new IntentFilter(AppHelpers.DOWNLOAD_RESULT_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
            PendingListReceiver.isRegistered = true;
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.treeView = null;
        this.availableSizeFormattedTextView = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_offline_maps, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The apply action shows only while some map is ticked for download or deletion.
        MenuItem apply = menu.findItem(R.id.menu_offline_maps_apply);
        if (apply != null) {
            ItemList store = viewModel().store;
            apply.setVisible(!store.toDownload.isEmpty() || !store.toDelete.isEmpty());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_offline_maps_apply) {
            new OfflineMapsDialog().show(getChildFragmentManager(), "offline_maps_dialog");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After the ticks were applied or results came in: the totals follow what is still ticked, the
     * rows and the free space are redrawn and the menu is rebuilt.
     */
    public final void refreshList() {
        ItemList store = viewModel().store;
        store.setDownloadSize(totalSize(store.toDownload));
        store.setDeleteSize(totalSize(store.toDelete));
        if (this.treeView != null) {
            this.treeView.adapter.notifyDataSetChanged();
        }
        showAvailableSize();
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    private static long totalSize(Map nodes) {
        long total = 0;
        for (Object node : nodes.values()) {
            total += ((TreeNode) node).item.sizeBytes;
        }
        return total;
    }

    private void showAvailableSize() {
        if (this.availableSizeFormattedTextView == null) {
            return;
        }
        File dir = OfflineMapsRegistry.mapsDirectory;
        new MultiLambda(this, 0).invoke(dir != null ? Long.valueOf(dir.getUsableSpace()) : null);
    }
}
