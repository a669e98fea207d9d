package annotations;

/**
 * kotlin-reflect's Annotations (the annotations of a descriptor) under the name constraint.DispatchLambda
 * uses: an iterable set of annotation descriptors.
 */
public interface AnnotationSet extends Iterable<Object> {
}
