package Z2;

import java.lang.reflect.Method;

/**
 * The Class methods for sealed classes and records (isSealed, getPermittedSubclasses, isRecord,
 * getRecordComponents); all null on runtimes without them.
 */
public final class RecordReflectionCache {
    public final Method isSealed;
    public final Method getPermittedSubclasses;
    public final Method isRecord;
    public final Method getRecordComponents;

    public RecordReflectionCache(Method isSealed, Method getPermittedSubclasses, Method isRecord, Method getRecordComponents, int kind) {
        this.isSealed = isSealed;
        this.getPermittedSubclasses = getPermittedSubclasses;
        this.isRecord = isRecord;
        this.getRecordComponents = getRecordComponents;
    }
}
