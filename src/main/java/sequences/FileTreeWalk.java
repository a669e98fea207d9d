/*
 * Hands out the files that kotlin.io's walk finds under the start file, top-down or bottom-up as
 * the direction says.
 */
package sequences;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/** kotlin.io.FileTreeWalk (internal constructor): the files under start, walked in direction. */
public final class FileTreeWalk implements Sequence<File> {
    private final Sequence<File> walk;

    public FileTreeWalk(File start, FileWalkDirection direction) {
        // Built once; each iterator() call asks this walk for a fresh pass.
        this.walk = FilesKt.walk(start, direction);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
