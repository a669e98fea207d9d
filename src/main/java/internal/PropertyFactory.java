package internal;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/**
 * kotlin.jvm.internal.ReflectionFactory under an invented name: turns property references into the
 * KProperty objects that delegated properties receive.
 */
public class PropertyFactory {
    public KMutableProperty1 mutableProperty(MutablePropertyReference1 reference) {
        return Reflection.mutableProperty1(reference);
    }

    public KProperty1 property(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }

    public KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
