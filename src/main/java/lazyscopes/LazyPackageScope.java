package lazyscopes;

import context.ResolverContext;

/** kotlin-reflect's LazyJavaPackageScope under an invented name: the package fragment it serves. */
public class LazyPackageScope extends LazyJavaScope {
    public final LazyPackageFragment packageFragment;

    public LazyPackageScope(ResolverContext context, LazyPackageFragment packageFragment) {
        super(context);
        this.packageFragment = packageFragment;
    }
}
