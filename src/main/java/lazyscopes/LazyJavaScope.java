package lazyscopes;

import context.ResolverContext;

/** kotlin-reflect's LazyJavaScope under an invented name: the context its members resolve in. */
public class LazyJavaScope {
    public final ResolverContext context;

    public LazyJavaScope(ResolverContext context) {
        this.context = context;
    }
}
