/*
 * Exposes a single map provider that offers four OpenStreetMap tile sources and remembers which
 * one the user picked. All state is static: the option list and title are built once when the
 * class is first loaded, and the selected index is shared by every caller through the getters.
 * Because the option labels are read from the app context during class initialisation, that
 * context must be available before anything touches this class. Changing the selection goes
 * through selectIndex, which both updates memory and persists the value under prefKey.
 */
package app.map3;

import appcontext.AppContextProvider;

import app.provider.AppSettings;

import app.util.MapProviderDefaults;

import tileoption.TileSourceOption;

import strings.ArrayUtils;

import kotlin.collections.CollectionsKt;

import mapprovider.MapProvider;

import org.osmdroid.tileprovider.tilesource.TileSourceFactory;

import java.util.ArrayList;

public final class MapTypeOption implements MapProvider {

    /**
     * Shared instance; the instance methods only read and write static fields, so every reference
     * sees the same state.
     */
    public static final MapTypeOption INSTANCE = new MapTypeOption();

    public static final String title = ArrayUtils.getString(2131952117, "getString(...)");
    public static final String prefKey = "map_type_index_osm";
    public static final String tag = "osm_fragment_tag";
    public static final int iconRes = 2131230948;
    /**
     * Starts at -1, which matches none of the option indices 0 to 3, so the first selectIndex call
     * with any real index is treated as a change and persisted.
     */
    public static int selectedIndex = -1;
    /**
     * Order defines the index space used by selectedIndex and the stored preference: 0 is MAPNIK,
     * 1 OpenTopo, 2 USGS_SAT, 3 USGS_TOPO, so reordering changes which source a saved index
     * restores.
     */
    public static final ArrayList<TileSourceOption> options = CollectionsKt.arrayListOf(
            new TileSourceOption(TileSourceFactory.MAPNIK, AppContextProvider.getContext().getString(2131952094)),
            new TileSourceOption(TileSourceFactory.OpenTopo, AppContextProvider.getContext().getString(2131952235)),
            new TileSourceOption(TileSourceFactory.USGS_SAT, "US SAT"),
            new TileSourceOption(TileSourceFactory.USGS_TOPO, "US TOPO"));

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getPrefKey() {
        return prefKey;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void setSelectedIndex(int i) {
        selectedIndex = i;
    }

    /**
     * Skips the write when the index is unchanged. For example, with selectedIndex 1,
     * selectIndex(1) does nothing, while selectIndex(2) sets 2 and writes 2 under
     * "map_type_index_osm".
     */
    @Override
    public void selectIndex(int i) {
        if (getSelectedIndex() != i) {
            setSelectedIndex(i);
            AppSettings.writeInt(i, getPrefKey());
        }
    }

    @Override
    public int getIndex() {
        // Computed outside this class from this provider; it may differ from selectedIndex, which
        // is only a cached field.
        return MapProviderDefaults.getIndex(this);
    }

    @Override
    public ArrayList<TileSourceOption> getOptions() {
        return options;
    }
}
