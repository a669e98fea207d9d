package B1;

import java.util.ArrayList;
import java.util.List;

/** Collects the annotation arguments read for its owner (app.library.VariantHolder kind 3). */
public final class AnnotationCollector {
    public final Object owner;
    public final List<Object> arguments = new ArrayList<>();

    public AnnotationCollector(Object owner) {
        this.owner = owner;
    }
}
