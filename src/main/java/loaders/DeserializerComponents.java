package loaders;

/** kotlin-reflect's DeserializationComponents under an invented name: its annotation loader. */
public final class DeserializerComponents {
    public final AnnotationLoader annotationLoader;

    public DeserializerComponents(AnnotationLoader annotationLoader) {
        this.annotationLoader = annotationLoader;
    }
}
