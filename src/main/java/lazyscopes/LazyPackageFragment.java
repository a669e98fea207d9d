package lazyscopes;

import names.QualifiedName;

/** kotlin-reflect's LazyJavaPackageFragment under an invented name: the package's name. */
public class LazyPackageFragment {
    public final QualifiedName fqName;

    public LazyPackageFragment(QualifiedName fqName) {
        this.fqName = fqName;
    }
}
