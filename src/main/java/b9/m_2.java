package b9;

import java.util.List;

/**
 * kotlinx-datetime's NamedUnsignedIntFieldFormatDirective under its shrunk name: a number field
 * (a_3) written as one of the names in b, the first name standing for the field's smallest value.
 */
public final class m_2 {
    public final u_2 a_3;
    public final List b;

    public m_2(u_2 a_3, List b) {
        this.a_3 = a_3;
        this.b = b;
    }
}
