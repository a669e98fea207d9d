package s8;

import java.util.ArrayList;

/**
 * The override strategy of GivenFunctionsMemberScope (shrunk): every fake override that
 * OverridingUtil reports is added to the scope's result list.
 */
public class g_2 {
    private final ArrayList result;
    private final h scope;

    public g_2(ArrayList result, h scope) {
        this.result = result;
        this.scope = scope;
    }

    /** addFakeOverride */
    public void a(K7.c_2 fakeOverride) {
        result.add(fakeOverride);
    }
}
