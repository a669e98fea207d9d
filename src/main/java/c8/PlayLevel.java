/*
 * Header kinds keyed by their numeric id. The static block fills entriesById in declaration order,
 * so an id can be mapped back to its kind.
 */
package c8;

import java.util.LinkedHashMap;
import java.util.Map;

/** kotlin-reflect's KotlinClassHeader.Kind under an invented name, looked up by its id ("k"). */
public enum PlayLevel {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    public static final Companion companion = new Companion();
    /**
     * An id with no entry makes get return null, so the caller must handle unknown ids.
     */
    public static final Map<Integer, PlayLevel> entriesById = new LinkedHashMap<>();

    static {
        for (PlayLevel level : values()) {
            entriesById.put(level.id, level);
        }
    }

    public final int id;

    PlayLevel(int id) {
        this.id = id;
    }

    public static final class Companion {
    }
}
