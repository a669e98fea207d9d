/*
 * Spinner listener that mirrors the current selection into an ObjectHolder by looking up the
 * selected position in the given list, so that list must follow the adapter's order. Clearing the
 * selection leaves the last stored value in place.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import intrinsics.ObjectHolder;

public final class SelectedItemListener implements AdapterView.OnItemSelectedListener {
    public final ObjectHolder selectedHolder;
    public final ArrayList items;

    public SelectedItemListener(ObjectHolder holder, ArrayList arrayList) {
        this.selectedHolder = holder;
        this.items = arrayList;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int pos, long n) {
        Object selected = this.items.get(pos);
        this.selectedHolder.value = selected;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
