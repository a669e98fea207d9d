package tileoption;

import org.osmdroid.tileprovider.tilesource.ITileSource;

/**
 * One OpenStreetMap map type: the osmdroid tile source and the label shown in the map type list.
 */
public class TileSourceOption {
    public final ITileSource tileSource;
    public final String title;

    public TileSourceOption(ITileSource tileSource, String title) {
        this.tileSource = tileSource;
        this.title = title;
    }

    public ITileSource getTileSource() {
        return tileSource;
    }

    public String getTitle() {
        return title;
    }

    /** The label, as list adapters show it. */
    @Override
    public String toString() {
        return title;
    }
}
