/*
 * Pairs a Java type parameter with the resolver context it is resolved in; both are fixed at
 * construction.
 */
package lazyscopes;

import context.ResolverContext;

import javamodel.JavaTypeParam;

/** kotlin-reflect's LazyJavaTypeParameterDescriptor under an invented name. */
public class LazyTypeParameter {
    public final ResolverContext context;
    /**
     * The Java-model type parameter this descriptor stands for.
     */
    public final JavaTypeParam javaTypeParameter;

    public LazyTypeParameter(ResolverContext context, JavaTypeParam javaTypeParameter) {
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
    }
}
