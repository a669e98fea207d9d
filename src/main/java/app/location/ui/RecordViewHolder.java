/*
 * Binds one LocationData record to a list row and tints its favorite toggle from the record's
 * label. Label colors come from the view model's label list, which is read once when the holder is
 * built. Each bind looks up the record's labelId in that list. A RecordCheckListener owned by the
 * holder handles toggle changes and reads the item field that bind sets.
 */
package app.location.ui;

import app.map.ui.LayoutUtils;

import android.content.res.ColorStateList;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Iterator;
import java.util.List;

import app.geo.parse.LocationData;
import app.geo.parse.SearchableRecord;
import app.history.HistoryViewModel;
import app.history.ItemViewHolder;
import label.LabelData;

public final class RecordViewHolder extends ItemViewHolder {
    public final LayoutUtils binding;
    public final RecordCheckListener checkListener;
    public final List records;
    public final long tintOff;
    public final long tintOn;

    public RecordViewHolder(LayoutUtils binding, BaseLocationFragment baseLocationFragment, HistoryViewModel historyViewModel) {
        super(binding.f, baseLocationFragment);
        u7.k.e(baseLocationFragment, "itemClickListener");
        u7.k.e(historyViewModel, "listViewModel");
        u7.k.d(binding.f, "getRoot(...)");
        this.binding = binding;
        // Colors are kept as long values and narrowed with an int cast when applied, which keeps
        // the low 32 bits as the packed ARGB color.
        this.tintOn = 4294963306L;
        this.tintOff = 4288585374L;
        this.checkListener = new RecordCheckListener(this, historyViewModel);
        this.records = (List) historyViewModel.labelRepository.labels.getValue();
    }

    /**
     * Shows the view (VISIBLE, 0) when L8.h.Z returns false for its text, and otherwise hides it
     * from layout (GONE, 8).
     */
    public static void hideIfEmpty(TextView textView) {
        textView.setVisibility(L8.h.Z(textView.getText()) ^ true ? 0 : 8);
    }

    @Override
    public final void bind(SearchableRecord searchableRecord) {
        Long labelColor;
        u7.k.e(searchableRecord, "recordData");
        this.item = searchableRecord;
        LocationData locationData = (LocationData) searchableRecord;
        Integer labelId = locationData.labelId;
        // A label id of -1 uses the default favorite tint
        if (labelId == null || labelId.intValue() != -1) {
            Iterator it = ((Iterable) this.records).iterator();
            while (true) {
                if (!it.hasNext()) {
                    labelColor = null;
                    break;
                }
                LabelData colorEditorState = (LabelData) it.next();
                int id = colorEditorState.id;
                Integer recordLabelId = locationData.labelId;
                if (recordLabelId != null && id == recordLabelId.intValue()) {
                    labelColor = colorEditorState.color;
                    break;
                }
            }
        } else {
            labelColor = Long.valueOf(this.tintOn);
        }
        LayoutUtils layoutUtils = this.binding;
        // The listener is detached before setChecked so that restoring the stored state does not
        // run RecordCheckListener and write to the repository.
        layoutUtils.favoriteToggle.setOnCheckedChangeListener(null);
        TextView textView = layoutUtils.aliasText;
        textView.setText(locationData.alias);
        layoutUtils.coordinatesText.setText(locationData.labeledConvertedCoordinates);
        TextView textView2 = layoutUtils.addressText;
        textView2.setText(locationData.address);
        TextView textView3 = layoutUtils.descriptionText;
        textView3.setText(locationData.description);
        TextView textView4 = layoutUtils.dateText;
        textView4.setText(locationData.dateAndTime);
        ToggleButton toggleButton = layoutUtils.favoriteToggle;
        toggleButton.setChecked(locationData.isFavorite);
        hideIfEmpty(textView);
        // The alias label copies the alias text's visibility, so this must follow hideIfEmpty on
        // that text.
        layoutUtils.aliasLabel.setVisibility(textView.getVisibility());
        hideIfEmpty(textView2);
        hideIfEmpty(textView3);
        hideIfEmpty(textView4);
        // When no color is found, the toggle uses the default on or off tint for its state.
        if (labelColor != null) {
            toggleButton.setBackgroundTintList(ColorStateList.valueOf((int) labelColor.longValue()));
        } else {
            toggleButton.setBackgroundTintList(ColorStateList.valueOf((int) (locationData.isFavorite ? this.tintOn : this.tintOff)));
        }
        toggleButton.setOnCheckedChangeListener(this.checkListener);
        toggleButton.setFocusable(false);
    }
}
