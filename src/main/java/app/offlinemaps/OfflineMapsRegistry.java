/*
 * Holds process-wide offline map bookkeeping: the set of countries whose map files exist, the list
 * of downloads in progress, the shared receiver and the storage directory. The static initializer
 * scans the app's external files directory once, when the class is first used. It records a name
 * for each file the FilePredicate accepts. After that, receivers move names from pendingCountries
 * to downloadedCountries as results arrive.
 */
package app.offlinemaps;

import app.AppContextProvider;

import kotlin.io.FileWalkDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.map.MapFragment;

import predicates.FilePredicate;

import sequences.FileTreeWalk;
import sequences.FilteringIterator;
import sequences.FilteringSequence;

import text.StringExtensions;

public final class OfflineMapsRegistry
{
    /**
     * Insertion-ordered, and a country is kept only once however often it is added.
     */
    public static final LinkedHashSet<String>	downloadedCountries = new LinkedHashSet<>();
    // The name app.map.MapFragment reads the set under.
    public static final LinkedHashSet<String>	downloadedMaps = downloadedCountries;
    public static final ArrayList<String>		pendingCountries;

    public static final PendingListReceiver		receiver;

    public static final File	mapsDirectory;
    public static final String	mapsDirectoryPath;
    public static MapFragment 					listener = null;

    static
    {
        String path;

        mapsDirectory = AppContextProvider.getContext().getExternalFilesDir(null);

        // getExternalFilesDir returns null when shared storage is unavailable; then the path is
        // empty, no scan runs and mapFilePath yields "/<country>.map".
        if (mapsDirectory != null && (path = mapsDirectory.getAbsolutePath()) != null)
        {
            mapsDirectoryPath = path;
        } else
        {
            mapsDirectoryPath = "";
        }

        // Collect the country names of the map files already stored.
        if (mapsDirectory != null)
        {
            FileTreeWalk walk = new FileTreeWalk(mapsDirectory, FileWalkDirection.TOP_DOWN);
            // The walk runs top-down over the whole directory tree, and only entries accepted by
            // the predicate reach the loop below.
            FilteringSequence files = new FilteringSequence(walk, true, new FilePredicate(1));
            FilteringIterator iterator = new FilteringIterator(files);

            while (iterator.hasNext())
            {
                String name = ((File) iterator.next()).getName();

                downloadedCountries.add(StringExtensions.stripExtension(name, name));
            }
        }

        if (listener != null)
            listener.resetLayers();

        pendingCountries = new ArrayList<>();

        receiver = PendingListReceiver.instance;

    }

    public static String mapFilePath(String countryName)
    {
        // For a directory path D and the country Spain, the result is D/Spain.map. Nothing checks
        // that the file exists.
        return mapsDirectoryPath + "/" + countryName + ".map";
    }

    // The name app.map.MapFragment calls mapFilePath under.
    public static String getMapFilePath(String countryName)
    {
        return mapFilePath(countryName);
    }
}
