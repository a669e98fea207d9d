package x8;

import java.util.Map;
import java.util.Set;

/**
 * kotlin-reflect's DeserializedMemberScope under its shrunk name: {@code m} the class names,
 * {@code c.c} the type-alias protos by name, {@code n} the classifier names not declared here
 * (null when they cannot be known).
 */
public abstract class n_2 {
    public final Implementation c;

    protected n_2(Implementation implementation) {
        this.c = implementation;
    }

    public abstract Set m();

    public abstract Set n();

    /** The scope's proto tables. */
    public static final class Implementation {
        public final Map c;

        public Implementation(Map typeAliasProtos) {
            this.c = typeAliasProtos;
        }
    }
}
