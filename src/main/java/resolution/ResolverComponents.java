package resolution;

import finder.ClassFinder;

import qualifiers.QualifierResolver;

/** kotlin-reflect's JavaResolverComponents under an invented name, with the parts its callers read. */
public final class ResolverComponents {
    public final ClassFinder classFinder;
    public final Object resolverCache;
    public final QualifierResolver qualifierResolver;

    public ResolverComponents(ClassFinder classFinder, Object resolverCache, QualifierResolver qualifierResolver) {
        this.classFinder = classFinder;
        this.resolverCache = resolverCache;
        this.qualifierResolver = qualifierResolver;
    }
}
