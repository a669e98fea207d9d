package reflection;

import internal.MutablePropertyRef;
import internal.PropertyFactory;

import kotlin.reflect.KMutableProperty1;

/** The helper that builds a mutable property reference and passes it through the factory. */
public final class PropertyRefs {
    private PropertyRefs() {
    }

    public static KMutableProperty1 mutableProperty(Class owner, String name, String signature, int flags,
            PropertyFactory factory) {
        return factory.mutableProperty(new MutablePropertyRef(owner, name, signature, flags));
    }
}
