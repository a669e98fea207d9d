/*
 * Base screen for a list of records that supports multi-select through a contextual action mode.
 * onCreateView inflates the list layout into a binding. onViewCreated attaches the lazily built
 * adapter and then calls the subclass setupContent hook, and a long press on a row starts action
 * mode. Selected positions live in the adapter's HistoryViewModel. onActionItemClicked turns them
 * into adapter positions and passes them to the abstract delete or item-action hooks, and
 * onDestroyActionMode redraws those rows and clears the selection. The clear item in the options
 * menu opens a confirmation dialog that is registered under a fixed tag.
 */
package app.history;

import app.premium.ActionDispatcher;

import androidx.fragment.app.FragmentManager;
import fragment.HostFragment;

import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnevio.playStore.R;

import app.dialog.MessageDialogFragment;

import app.settings.DialogClickListener;

import app.analytics.Analytics;

import app.kml.xml.ViewFinder;

import app.map4.DispatchFunction;

import app.geo.parse.SearchableRecord;

import app.location.ui.RecordListAdapter;

import app.location.AppContextProvider;

import constraint.DispatchLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import core.LazyValue;

import collections.CollectionsKt;
import collections.Sorting;

import comparisons.ComparatorHolder;

import text.StringHelper;

import internal.Intrinsics;

import delegates.LazyKt;

import databinding.FragmentListBinding;

import callback.ItemClickCallback;

import java.util.ArrayList;

public abstract class SelectionFragment extends HostFragment implements ActionMode.Callback, ItemClickCallback, providers.Provider, SearchView.OnQueryTextListener {
    /**
     * Prefix for every analytics click event logged here; a key of "history", for example, yields
     * "history_clear", "history_delete_selected" and "history_clear_ok".
     */
    public final String screenKey;
    /**
     * Built on first use, and the same instance is returned on every later call; onViewCreated is
     * the first caller in this class.
     */
    public final LazyValue adapter;
    public FragmentListBinding binding;
    /**
     * Non-null only while an action mode started for this fragment is running; onDestroyActionMode
     * sets it back to null.
     */
    public ActionMode actionMode;
    public final Object viewModelLazy;

    public SelectionFragment(String screenKey) {
        super();
        this.screenKey = screenKey;
        final DispatchFunction ownerProducer = new DispatchFunction(this, 6);
        // LazyThreadSafetyMode.NONE builds the value without any locking, so it must only be read
        // from a single thread.
        this.viewModelLazy = LazyKt.lazyWithMode(LazyThreadSafetyMode.NONE, new DispatchLambda(25, this, ownerProducer));
        LazyValue lazyAdapter = LazyKt.lazy(new ActionDispatcher(this, 8));
        this.adapter = lazyAdapter;
    }

    public abstract RecordListAdapter createAdapter();

    /**
     * The first call creates the view model through the lazy holder, and later calls return that
     * same instance.
     */
    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel)((Lazy)this.viewModelLazy).getValue();
    }

    public abstract void onItemsAction(ArrayList selectedPositions, int itemId);

    public abstract void onDeleteItems(ArrayList selectedPositions);

    public abstract void setupContent();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_list, container, false);
        // viewId always holds the id of the view looked up last, so the exception at the end names
        // the first required view that was not found.
        int viewId = R.id.clear_history_button;
        ImageButton clearButton = (ImageButton)ViewFinder.find(rootView, viewId);
        if(clearButton != null) {
            viewId = R.id.empty_textview;
            TextView emptyText = (TextView)ViewFinder.find(rootView, viewId);
            if(emptyText != null) {
                viewId = R.id.line;
                View line = ViewFinder.find(rootView, viewId);
                if(line != null) {
                    viewId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView)ViewFinder.find(rootView, viewId);
                    if(recyclerView != null) {
                        // All four child views were found; the binding is stored here, and until
                        // then getBinding throws.
                        this.binding = new FragmentListBinding(((LinearLayout)rootView), clearButton, emptyText, line, recyclerView, 1);
                        return (LinearLayout)this.getBinding().root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "menuInflater");
        inflater.inflate(R.menu.menu_location_list, menu);
        // The search item filters the shown rows by the typed text (RecordListAdapter.filter).
        ((SearchView) menu.findItem(R.id.menu_search).getActionView()).setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        this.getViewModel().searchQuery = text;
        this.getAdapter().filter(text);
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentListBinding binding = this.getBinding();
        AppContextProvider.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), 1, false);
        RecyclerView recyclerView = (RecyclerView)binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.getAdapter());
        this.setHasOptionsMenu(true);
        binding.clearHistoryButton.setOnClickListener(button -> this.confirmClear());
        this.setupContent();
        // If the view model still reports selection mode when the view is created, action mode is
        // started again so the selection UI comes back on the new view.
        if(this.getViewModel().selectionMode) {
            this.getViewModel().selectionMode = true;
            this.actionMode = this.requireActivity().startActionMode(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the clear item is handled, and every path returns false, so normal menu processing
        // continues.
        if(item.getItemId() == R.id.menu_clear) {
            this.confirmClear();
        }
        return false;
    }

    /** The clear item and the clear button: asks before the list is emptied. */
    public final void confirmClear() {
        Analytics.logUserClick(this.screenKey + "_clear");
        FragmentManager fragmentManager = this.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // A dialog already registered under this tag is reused instead of being built again,
        // which keeps two confirmation dialogs from stacking.
        androidx.fragment.app.Fragment dialogFragment = fragmentManager.findFragmentByTag("confirm_clear_action");
        // The dialog is shown only when the fragment is resumed (state 7) and no dialog
        // under this tag is currently added.
        if(this.isResumed() && (dialogFragment == null || !dialogFragment.isAdded())) {
            if(dialogFragment == null) {
                String title = this.getResources().getString(R.string.confirm_clear_list_title);
                String msg = this.getDialogMessage();
                MessageDialogFragment newDialog = new MessageDialogFragment();
                Bundle args = new Bundle();
                args.putString("message", msg);
                args.putString("title", title);
                newDialog.setArguments(args);
                // The listener is given this fragment, which ties the dialog's button back to
                // this screen.
                newDialog.callback = new DialogClickListener(3, this);
                dialogFragment = newDialog;
            }
            ((MessageDialogFragment)dialogFragment).show(fragmentManager, "confirm_clear_action");
        }
    }

    @Override
    public abstract void onPrepareOptionsMenu(Menu menu);

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(item, "item");
        RecordListAdapter recordAdapter = this.getAdapter();
        // selectedPositions are positions in the shown rows, while the hooks below take indices
        // into the full list, allRecords.
        ArrayList selected = recordAdapter.listViewModel.selectedPositions;
        ArrayList adapterPositions = null;
        // With an empty search query, the adapter shows all records, so the positions are copied
        // unchanged.
        if(StringHelper.isEmpty(recordAdapter.listViewModel.searchQuery)) {
            adapterPositions = CollectionsKt.toMutableList(selected);
        }
        else {
            // With a query, each selected position is resolved to its shown record and then
            // replaced by that record's index in allRecords. For example, allRecords [A,B,C],
            // shown records [C] and selected [0] give [2]. Positions past the end of records yield
            // null from getOrNull and are skipped.
            adapterPositions = new ArrayList();
            for(Object position: selected) {
                Object record = CollectionsKt.getOrNull(((Number)position).intValue(), recordAdapter.records);
                Integer fullIndex = null;
                if(((SearchableRecord)record) != null) {
                    fullIndex = recordAdapter.allRecords.indexOf(((SearchableRecord)record));
                }
                if(fullIndex != null) {
                    adapterPositions.add(fullIndex);
                }
            }
            adapterPositions = CollectionsKt.toMutableList(adapterPositions);
        }
        int itemId = item.getItemId();
        if(itemId == R.id.delete) {
            Analytics.logUserClick(this.screenKey + "_delete_selected");
            // Deletion runs from the highest position down, so removing one item does not shift
            // the positions still waiting; for example, [2,5,3] is passed as [5,3,2].
            Sorting.sortWith(adapterPositions, ComparatorHolder.reverseOrder);
            this.onDeleteItems(adapterPositions);
        }
        else if(itemId == R.id.edit_item) {
            Analytics.logUserClick(this.screenKey + "_edit_selected");
            Sorting.sort(adapterPositions);
            this.onItemsAction(adapterPositions, item.getItemId());
        }
        else {
            // Every other action receives its positions in ascending order.
            Sorting.sort(adapterPositions);
            this.onItemsAction(adapterPositions, item.getItemId());
        }
        // Finishing the mode leads to onDestroyActionMode, which clears the selection only after
        // the hooks above have used it.
        mode.finish();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(this.getActionMenuRes(), menu);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // These resets run whether the mode ended through an action or was dismissed.
        this.getViewModel().selectionMode = false;
        this.actionMode = null;
        RecordListAdapter recordAdapter = this.getAdapter();
        HistoryViewModel viewModel = recordAdapter.listViewModel;
        // Each selected row is redrawn before the list is cleared, because clearing first would
        // lose the positions that need redrawing.
        for(Object position: viewModel.selectedPositions) {
            recordAdapter.observable.notifyItemRangeChanged(((Number)position).intValue(), 1, null);
        }
        viewModel.selectedPositions.clear();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // With exactly one selected row, the edit item is shown, and with two it is hidden. Any
        // other count returns false, which reports the menu as unchanged.
        switch(this.getAdapter().listViewModel.selectedPositions.size()) {
            case 1: {
                if(menu != null) {
                    MenuItem editItem = menu.findItem(R.id.edit_item);
                    if(editItem != null) {
                        editItem.setVisible(true);
                    }
                }
                break;
            }
            case 2: {
                if(menu != null) {
                    MenuItem editItem = menu.findItem(R.id.edit_item);
                    if(editItem != null) {
                        editItem.setVisible(false);
                    }
                }
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    /**
     * Not final, so a subclass can add the actual clearing; this base version only logs the
     * confirmation event.
     */
    public void onClearConfirmed() {
        Analytics.logUserClick(this.screenKey + "_clear_ok");
    }

    public abstract void onItemClick(SearchableRecord record);

    /**
     * Before onCreateView has assigned the binding, this throws an uninitialized-property
     * exception instead of returning null.
     */
    public final FragmentListBinding getBinding() {
        FragmentListBinding binding = this.binding;
        if(binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract String getDialogMessage();

    public abstract int getActionMenuRes();

    public final RecordListAdapter getAdapter() {
        return (RecordListAdapter)this.adapter.getValue();
    }

    // Source of the lazy adapter: ActionDispatcher kind 8 calls get() on first use.
    @Override
    public final Object get() {
        return createAdapter();
    }
}
