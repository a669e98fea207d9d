package model;

/**
 * The saved state of an offline-map list entry (OfflineMapItem.toState/fromState): its name,
 * parameters, country and size in bytes.
 */
public final class MapEntry {
    public final String name;
    public final MapParams params;
    public final String countryName;
    public final long sizeBytes;

    public MapEntry(String name, MapParams params, String countryName, long sizeBytes) {
        this.name = name;
        this.params = params;
        this.countryName = countryName;
        this.sizeBytes = sizeBytes;
    }
}
