package b8;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** A class found by a Kotlin class finder: its id and how it was found (0 = loaded class). */
public final class ClassResult {
    public final ClassId classId;
    public final int kind;

    public ClassResult(ClassId classId, int kind) {
        this.classId = classId;
        this.kind = kind;
    }
}
