package layout;

/** RowScope.weight(modifier, weight) for a child of a Row (fill = true). */
public final class RowWeight {
    private RowWeight() {
    }

    public static f0.p_2 weight(Object modifier, float weight) {
        return new f0.p_2(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(f0.p_2.Companion.of(modifier), weight, true));
    }
}
