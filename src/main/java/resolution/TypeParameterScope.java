package resolution;

import context.ResolverContext;

/** kotlin-reflect's LazyJavaTypeParameterResolver under an invented name: its resolver context. */
public class TypeParameterScope {
    public final ResolverContext context;

    public TypeParameterScope(ResolverContext context) {
        this.context = context;
    }
}
