/*
 * Represents one map row in two forms, told apart by kind. Kind 0 is built from a name and a table
 * of file sizes keyed by country, and carries a formatted size string in params. Kind 1 comes from
 * a saved MapEntry through fromState and carries a Bundle in params. toState turns a kind 1 item
 * back into a MapEntry, and isDownloaded checks the registry by country name.
 */
package app.offlinemaps;

import android.os.Bundle;
import android.text.format.Formatter;

import app.AppContextProvider;

import java.util.Map;

import model.MapEntry;
import model.MapParams;

public final class OfflineMapItem
{
    public String name;
    public Object params;
    public long sizeBytes;
    public String countryName;

    public OfflineMapItem()
    {
        kind = 1;
    }

    public OfflineMapItem(String name, String countryName, Map<String, String> mapsSize)
    {
        String s;
        long parsedSize;

        kind = 0;
        this.name = name;
        this.countryName = countryName;
        s = mapsSize.get(countryName);
        // A stored size of "5000" gives 5000 bytes and a missing country gives 0. Text that is not
        // a whole number makes parseLong throw NumberFormatException.
        parsedSize = (s != null) ? Long.parseLong(s) : 0L;
        this.sizeBytes = parsedSize;
        String formattedSize = Formatter.formatFileSize(AppContextProvider.getContext(), parsedSize);
        this.params = (formattedSize != null) ? formattedSize : "";
    }

    public static OfflineMapItem fromState(MapEntry entry)
    {
        String entryName = entry.name;
        Bundle paramsBundle = entry.params.toBundle();
        OfflineMapItem item = new OfflineMapItem();
        item.name = entryName;
        item.params = paramsBundle;
        item.countryName = entry.countryName;
        item.sizeBytes = entry.sizeBytes;
        return item;
    }

    public boolean isDownloaded()
    {
        return OfflineMapsRegistry.downloadedCountries.contains(this.countryName);
    }

    /**
     * Requires params to hold a Bundle, as items from fromState do. Kind 0 items hold a String, so
     * the cast would fail. The bundle is copied, so the returned state does not hold this item's
     * Bundle object.
     */
    public MapEntry toState()
    {
        String offlineMapName = this.name;
        String entryCountryName = this.countryName;
        long size = this.sizeBytes;
        Bundle bundle = new Bundle((Bundle) this.params);
        return new MapEntry(offlineMapName, new MapParams(bundle), entryCountryName, size);
    }

    @Override
    public String toString()
    {
        if (this.kind == 0)
        {
            return this.name;
        }
        String paramsStr = String.valueOf((Bundle) this.params);
        return "origin=" + this.countryName + ",name=" + this.name + ",params=" + paramsStr;
    }


    /**
     * 0 for items built from the size map, 1 for the others; toString returns just the name when
     * it is 0.
     */
    public final int kind;

}
