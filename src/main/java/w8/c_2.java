package w8;

import java.util.LinkedHashMap;

/**
 * kotlin-reflect's DeserializedPackageFragmentImpl under its shrunk name: {@code D} is its class data
 * finder, whose map {@code d} holds the proto of every class (by i8.b_2 class id) in the fragment.
 */
public class c_2 {
    public final ClassDataFinder D;

    public c_2(ClassDataFinder classDataFinder) {
        this.D = classDataFinder;
    }

    /** ProtoBasedClassDataFinder: class id to class proto, in the order of the package's class list. */
    public static final class ClassDataFinder {
        public final LinkedHashMap d;

        public ClassDataFinder(LinkedHashMap classIdToProto) {
            this.d = classIdToProto;
        }
    }
}
