package playbilling;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The billing library's immutable list (play_billing.zzaf in the build the code was copied from):
 * zzj copies a collection, zzk is the empty list.
 */
public final class zzaf {
    private zzaf() {
    }

    public static List zzj(Collection values) {
        return Collections.unmodifiableList(new ArrayList(values));
    }

    public static List zzk() {
        return Collections.emptyList();
    }
}
