package qualifiers;

import annotations.AnnotationSet;

/**
 * kotlin-reflect's AnnotationTypeQualifierResolver under an invented name: merges the qualifiers
 * that extra annotations declare into the defaults (extractAndMergeDefaultQualifiers).
 */
public interface QualifierResolver {
    TypeQualifierDefaults computeQualifiers(TypeQualifierDefaults defaults, AnnotationSet additionalAnnotations);
}
