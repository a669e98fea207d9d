package s8;

import java.util.ArrayList;
import java.util.Collection;

/**
 * kotlin-reflect's SubstitutingScope under its shrunk name: {@code b} is the worker scope, {@code i}
 * substitutes a collection of its descriptors.
 */
public class s_2 implements n_2 {
    public final n_2 b;
    private final kotlin.jvm.functions.Function1 substitutor;

    /** With a null substitutor the descriptors come back unchanged (an empty substitution). */
    public s_2(n_2 workerScope, kotlin.jvm.functions.Function1 substitutor) {
        this.b = workerScope;
        this.substitutor = substitutor;
    }

    public Collection i(Collection descriptors) {
        if (substitutor == null || descriptors.isEmpty()) {
            return descriptors;
        }
        ArrayList result = new ArrayList<>(descriptors.size());
        for (Object descriptor : descriptors) {
            result.add(substitutor.invoke(descriptor));
        }
        return result;
    }

    @Override
    public Collection getContributedDescriptors() {
        return i(b.getContributedDescriptors());
    }
}
