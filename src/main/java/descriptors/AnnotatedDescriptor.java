package descriptors;

import annotations.AnnotationSet;

/** kotlin-reflect's Annotated (a descriptor that carries annotations) under an invented name. */
public interface AnnotatedDescriptor {
    AnnotationSet getAnnotations();
}
