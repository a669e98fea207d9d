package c8;

import b8.AnnotationArgumentVisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the strings of a @Metadata array argument: mode 0 is d1 (data), 1 is d2 (strings). At the
 * end they are stored on the FeatureValues the owner holds.
 */
public final class DataLoader implements AnnotationArgumentVisitor {
    private final app.library.VariantHolder owner;
    private final int mode;
    private final List<String> values = new ArrayList<>();

    public DataLoader(app.library.VariantHolder owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void visit(Object value) {
        if (value instanceof String) {
            values.add((String) value);
        }
    }

    @Override
    public void visitEnd() {
        String[] array = values.toArray(new String[0]);
        FeatureValues featureValues = (FeatureValues) owner.payload;
        if (mode == 0) {
            featureValues.data = array;
        } else {
            featureValues.strings = array;
        }
    }
}
