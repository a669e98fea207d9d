package l8;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin-reflect's OverridingUtil under its shrunk name: {@code c} is DEFAULT. */
public final class k {
    public static final k c = new k();

    private k() {
    }

    /**
     * generateOverridesInFunctionGroup: the members of one name from the supertypes that no member
     * of the current class overrides are inherited, each reported once to the strategy as a fake
     * override. Without signatures here, a current member of the same name overrides them.
     */
    public void h(i8.f_2 name, Collection membersFromSupertypes, Collection membersFromCurrent,
            N7.b_2 current, s8.g_2 strategy) {
        if (!membersFromCurrent.isEmpty()) {
            return;
        }
        ArrayList reported = new ArrayList<>();
        for (Object member : membersFromSupertypes) {
            if (!reported.contains(member)) {
                reported.add(member);
                strategy.a((K7.c_2) member);
            }
        }
    }
}
