package shared;

/** Shared checks of the Kotlin standard library under an invented name. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** AbstractList.checkRangeIndexes: 0 <= fromIndex <= toIndex <= size. */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    private static kotlinx.coroutines.CoroutineScope applicationScope;

    /**
     * The app's own CoroutineScope: work launched here is not tied to a screen, so it goes on when
     * the screen that started it is destroyed. A SupervisorJob keeps one failed task from cancelling
     * the others; tasks run on the default dispatcher unless they pick another.
     */
    public static synchronized kotlinx.coroutines.CoroutineScope applicationScope() {
        if (applicationScope == null) {
            applicationScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
        }
        return applicationScope;
    }
}
