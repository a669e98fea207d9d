/*
 * One predicate class whose test is picked by kind at construction; invoke switches on that kind
 * at every call.
 */
package predicates;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** File tests for sequence filters; kind 1 accepts regular files (File.isFile). */
public final class FilePredicate implements Function1<File, Boolean> {
    private final int kind;

    public FilePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(File file) {
        // Only kind 1 is defined. Any other kind throws on its first test, not when it is built.
        switch (kind) {
            case 1:
                return file.isFile();
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
