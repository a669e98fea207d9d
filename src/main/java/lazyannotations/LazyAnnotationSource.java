package lazyannotations;

/** kotlin-reflect's DeserializedAnnotations under an invented name: the scope it loads from. */
public class LazyAnnotationSource {
    public final Object scope;

    public LazyAnnotationSource(Object scope) {
        this.scope = scope;
    }
}
