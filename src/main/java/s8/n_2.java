package s8;

/** kotlin-reflect's MemberScope under its shrunk name. */
public interface n_2 {
    /** ResolutionScope.getContributedDescriptors with no filter: every descriptor (K7.k) of the scope. */
    java.util.Collection getContributedDescriptors();
}
