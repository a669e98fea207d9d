/*
 * Supplies rows for a record list and filters them by text while keeping selection highlights in
 * step with the view model. allRecords holds every record passed to setRecords, and records
 * holds the rows shown, which a() counts and f() binds. Each change builds a ListDiffCallback diff
 * against the old contents before replacing them, then applies it to this adapter. The
 * constructor's mode decides between path and location row holders.
 */
package app.location.ui;

import app.map.ui.LayoutUtils;
import app.map.ui.TextTripleBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sands.mapCoordinates.android.records.paths.PathsFragment;

import x2.G_2;
import x2.d0_2;

import app.diff.ListDiffCallback;
import app.history.HistoryViewModel;
import app.history.ItemViewHolder;
import app.history.SelectionFragment;
import app.geo.parse.SearchableRecord;
import app.paths.PathViewHolder;

public final class RecordListAdapter extends G_2 {
    public final ArrayList allRecords;
    public SelectionFragment host;
    public final HistoryViewModel listViewModel;
    /**
     * 0 for location rows and 1 for path rows; g() casts host to the matching fragment type.
     */
    public int mode;
    public final ArrayList records;

    public RecordListAdapter(HistoryViewModel historyViewModel) {
        super();
        u7.k.e(historyViewModel, "listViewModel");
        this.records = new ArrayList();
        this.allRecords = new ArrayList();
        this.listViewModel = historyViewModel;
    }

    // Mode 1: rows for the paths list
    public RecordListAdapter(HistoryViewModel historyViewModel,
            PathsFragment listener) {
        this(historyViewModel);
        this.mode = 1;
        u7.k.e(historyViewModel, "listViewModel");
        this.host = listener;
    }

    // Mode 0: rows for the location lists
    public RecordListAdapter(HistoryViewModel historyViewModel,
            BaseLocationFragment listener) {
        this(historyViewModel);
        this.mode = 0;
        u7.k.e(historyViewModel, "listViewModel");
        this.host = listener;
    }

    @Override
    public final int a() {
        return this.records.size();
    }

    @Override
    public final void f(d0_2 holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        ArrayList arrayList = this.records;
        // Positions past the shown list are left unbound. Selected rows get one background and the
        // others alternate by parity: position 3 unselected takes 2131099776, and position 4 takes
        // 2131099775.
        if (position < arrayList.size()) {
            holder2.bind((SearchableRecord) arrayList.get(position));
            int rowColor = this.listViewModel.selectedPositions.contains(Integer.valueOf(position))
                    ? 2131099779
                    : (position % 2 != 0 ? 2131099776 : 2131099775);
            holder2.a.setBackgroundResource(rowColor);
        }
    }

    @Override
    public final d0_2 g(ViewGroup parent, int viewType) {
        SelectionFragment host = this.host;
        u7.k.e(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any nonzero mode builds a PathViewHolder, so host must be a PathsFragment there, and a
        // BaseLocationFragment in mode 0, or the cast fails.
        if (this.mode != 0) {
            int layoutVersion = TextTripleBinding.LAYOUT_VERSION;
            TextTripleBinding binding = (TextTripleBinding) N1.c_2.a(2131492953, inflater, parent);
            u7.k.d(binding, "inflate(...)");
            return new PathViewHolder(binding, (PathsFragment) host);
        }
        int layoutVersion = LayoutUtils.LAYOUT_VERSION;
        LayoutUtils binding = (LayoutUtils) N1.c_2.a(2131492952,
                inflater, parent);
        u7.k.d(binding, "inflate(...)");
        return new RecordViewHolder(binding, (BaseLocationFragment) host, this.listViewModel);
    }

    public final void filter(String str) {
        List list;
        u7.k.e(str, "text");
        // Matching scans the full list in allRecords rather than the shown rows, so widening
        // the text brings rows back. When L8.h.Z returns true, the full list is shown.
        if (!L8.h.Z(str)) {
            Iterable list2 = this.allRecords;
            list = new ArrayList();
            for (Object obj : list2) {
                if (((SearchableRecord) obj).matchesText(str)) {
                    list.add(obj);
                }
            }
        } else {
            list = this.allRecords;
        }
        Collection arrayList = list;
        // The diff is built while records still holds the old rows, before it is cleared and
        // refilled.
        x2.k diffResult = x2.o_2.a(new ListDiffCallback(records, (List) arrayList));
        records.clear();
        records.addAll(arrayList);
        diffResult.a(this);
    }

    public final boolean toggleSelection(int position) {
        ArrayList arrayList = this.listViewModel.selectedPositions;
        // Boxing with Integer.valueOf makes remove delete the matching value, not the element at
        // that index.
        if (arrayList.contains(Integer.valueOf(position))) {
            arrayList.remove(Integer.valueOf(position));
        } else {
            arrayList.add(Integer.valueOf(position));
        }
        this.a.d(position, 1, null);
        // Returns true once no position remains selected.
        return this.listViewModel.selectedPositions.isEmpty();
    }

    public final void setRecords(List list) {
        u7.k.e(list, "list");
        // Compares the previous full list with the new one before allRecords is replaced;
        // this diff is applied only when no filter text is set.
        x2.k diffResult = x2.o_2.a(new ListDiffCallback(allRecords, list));
        allRecords.clear();
        Collection collection = (Collection) list;
        allRecords.addAll(collection);
        HistoryViewModel viewModel = this.listViewModel;
        // Without a filter text every record is shown; otherwise the filter is applied again
        if (L8.h.Z(viewModel.searchQuery)) {
            ArrayList shown = this.records;
            shown.clear();
            shown.addAll(collection);
            diffResult.a(this);
            return;
        }
        // With filter text set, the diff above goes unused; filter computes and applies its own
        // diff from the shown rows to the matching subset.
        filter(viewModel.searchQuery);
    }

    /**
     * Shows a published list: a MultiLocationUpdate's list or a plain list; LocationListReset and
     * other values leave the rows as they are.
     */
    public final void setLocations(Object update) {
        if (update instanceof app.location.MultiLocationUpdate) {
            setRecords(new ArrayList(((app.location.MultiLocationUpdate) update).list));
        } else if (update instanceof List) {
            setRecords(new ArrayList((List) update));
        }
    }
}
