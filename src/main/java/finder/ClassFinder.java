package finder;

import names.QualifiedName;

/** kotlin-reflect's JavaClassFinder under an invented name: finds Java packages by their name. */
public interface ClassFinder {
    Object findPackage(QualifiedName fqName);
}
