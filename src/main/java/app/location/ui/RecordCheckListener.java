/*
 * Handles the favorite toggle of one location row, using the record that RecordViewHolder last
 * bound. Checking adds the location to favorites through the repository and applies the on tint.
 * Unchecking clears the label, applies the off tint, then removes, updates and saves the record in
 * the local history source.
 */
package app.location.ui;

import app.map.ui.LayoutUtils;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;

import app.geo.parse.LocationData;
import app.geo.parse.SearchableRecord;
import app.history.HistoryViewModel;
import app.location.LocationHistory;
import app.location.LocationRepository;
import app.provider.AppSettings;

public final class RecordCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RecordViewHolder holder;
    public final HistoryViewModel listViewModel;

    public RecordCheckListener(RecordViewHolder recordViewHolder, HistoryViewModel historyViewModel) {
        this.holder = recordViewHolder;
        this.listViewModel = historyViewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RecordViewHolder recordViewHolder = this.holder;
        SearchableRecord searchableRecord = recordViewHolder.item;
        // While no record is bound, a toggle change is ignored.
        if (searchableRecord != null) {
            LocationData locationData = (LocationData) searchableRecord;
            HistoryViewModel historyViewModel = this.listViewModel;
            LayoutUtils layoutUtils = recordViewHolder.binding;
            if (isChecked) {
                historyViewModel.repository.addFavorite(locationData);
                layoutUtils.favoriteToggle.setBackgroundTintList(ColorStateList.valueOf((int) recordViewHolder.tintOn));
                // When the alias dialog setting is on, navigation to 2131296515 starts from the
                // row's root view and the method ends there.
                if (AppSettings.INSTANCE.getShowAliasDialog2()) {
                    View view = layoutUtils.f;
                    u7.k.d(view, "getRoot(...)");
                    androidx.navigation.Navigation.findNavController(view).navigate(2131296515, null, null);
                    return;
                }
            } else {
                // labelId is cleared and isFavorite set false before updateRecord and save, so the
                // stored record leaves favorites without a label.
                locationData.labelId = null;
                layoutUtils.favoriteToggle.setBackgroundTintList(ColorStateList.valueOf((int) recordViewHolder.tintOff));
                LocationRepository locationRepository = historyViewModel.repository;
                LocationHistory localSource = locationRepository.localSource;
                locationData.isFavorite = false;
                localSource.favorites.remove(locationData);
                localSource.updateRecord(locationData);
                localSource.save();
            }
        }
    }
}
