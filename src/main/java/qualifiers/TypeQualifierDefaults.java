package qualifiers;

import java.util.Map;

/**
 * kotlin-reflect's JavaTypeQualifiersByElementType under an invented name: the default nullability
 * qualifiers that apply to each kind of element.
 */
public final class TypeQualifierDefaults {
    public final Map<Object, Object> defaultQualifiers;

    public TypeQualifierDefaults(Map<Object, Object> defaultQualifiers) {
        this.defaultQualifiers = defaultQualifiers;
    }
}
