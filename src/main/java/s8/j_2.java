package s8;

/** kotlin-reflect's AbstractScopeAdapter under its shrunk name: a scope that hands every call to {@code h()}, its worker scope. */
public abstract class j_2 implements n_2 {
    public abstract n_2 h();

    @Override
    public java.util.Collection getContributedDescriptors() {
        return h().getContributedDescriptors();
    }
}
