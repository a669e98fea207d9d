package app.util;

import androidx.preference.PreferenceManager;

import com.valnevio.playStore.FreePlayStoreApplication;

import mapprovider.MapProvider;

/** The default members of MapProvider. */
public final class MapProviderDefaults {
    private MapProviderDefaults() {
    }

    /**
     * The selected map type: read once from the provider's preference (0 when none is saved), then
     * kept in the provider.
     */
    public static int getIndex(MapProvider provider) {
        if (provider.getSelectedIndex() < 0) {
            provider.setSelectedIndex(PreferenceManager.getDefaultSharedPreferences(
                    FreePlayStoreApplication.getAppContext()).getInt(provider.getPrefKey(), 0));
        }
        return provider.getSelectedIndex();
    }
}
