/*
 * View holder that shows a PathData's name, description and location count in three text views of
 * its binding.
 */
package app.paths;

import app.map.ui.TextTripleBinding;
import app.model.PathData;
import app.history.ItemViewHolder;

import android.view.View;

import app.geo.parse.SearchableRecord;

import kotlin.jvm.internal.Intrinsics;

import sands.mapCoordinates.android.records.paths.PathsFragment;

public final class PathViewHolder extends ItemViewHolder {
    public final TextTripleBinding binding;

    public PathViewHolder(final TextTripleBinding binding, final PathsFragment pathsFragment) {
        super(binding.f, pathsFragment);
        Intrinsics.checkNotNullParameter(pathsFragment, "itemClickListener");
        final View root = binding.f;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
    }

    @Override
    public final void bind(final SearchableRecord recordData) {
        Intrinsics.checkNotNullParameter(recordData, "recordData");
        // The record is kept in the inherited item field; the cast below requires it to be a
        // PathData.
        this.item = recordData;
        final PathData pathData = (PathData)recordData;
        this.binding.secondTextView.setText(pathData.name);
        this.binding.firstTextView.setText(pathData.description);
        // The count becomes a String because setText with an int would look up a string resource.
        this.binding.thirdTextView.setText(String.valueOf(pathData.count));
    }
}
