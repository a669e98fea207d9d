package app.exportformat;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The file types a location list can be exported to, in the order of the export dialog's list
 * (string array 0x7f030018): JSON, GPX, KML. The position in ALL is the type the export task takes.
 */
public final class ExportFormat {
    /** The JSON backup takes the name the import reads backups by (TrackFileImporter). */
    public static final ExportFormat JSON = new ExportFormat("JSON", ".mcb");
    public static final ExportFormat GPX = new ExportFormat("GPX", ".gpx");
    public static final ExportFormat KML = new ExportFormat("KML", ".kml");

    public static final List<ExportFormat> ALL = Collections.unmodifiableList(Arrays.asList(JSON, GPX, KML));

    public final String name;
    /** The file name extension, with its dot. */
    public final String extension;

    private ExportFormat(String name, String extension) {
        this.name = name;
        this.extension = extension;
    }

    /**
     * The folder exports are written to, inside the app's files directory, made if missing. The
     * export task deletes the files already in it before writing, so it holds nothing else.
     */
    public static File exportDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "exports");
        directory.mkdirs();
        return directory;
    }

    @Override
    public String toString() {
        return name;
    }
}
