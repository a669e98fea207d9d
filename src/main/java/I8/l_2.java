package I8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** kotlin-reflect's collection helpers under their shrunk names: {@code d} is compact. */
public final class l_2 {
    private l_2() {
    }

    /** The list in its smallest form: the empty list, a one-element list, or trimmed to size. */
    public static List d(ArrayList list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                list.trimToSize();
                return list;
        }
    }
}
