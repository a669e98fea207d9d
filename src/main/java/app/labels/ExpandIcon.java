/*
 * Draws the drop-down arrow for the color field. The arrow vector is built on first use and cached
 * in the static Ma.e_2.e, so every instance shares it. It is drawn with a tint read from the
 * composer and a modifier that rotates it while expanded. It is skipped through composer.L() under
 * the same two-bit flag check used elsewhere in this package.
 */
package app.labels;

import Q.h0_2;
import g7.Unit;
import java.util.ArrayList;
import m0.O;
import t7.Function2;

public final class ExpandIcon implements Function2 {
    public final boolean expanded;

    public ExpandIcon(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.p_2 composer = (T.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            s0.f_2 icon = Ma.e_2.e;
            // Only the first call builds the vector; later calls reuse the cached field.
            if (icon == null) {
                s0.e_2 builder = new s0.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = s0.G_2.a;
                O fill = new O(m0.t_2.b);
                ArrayList arrayList = new ArrayList(32);
                // The path is one start point, two relative offsets and s0.j_2.c. The list is
                // handed to the builder together with the fill before b() produces the vector.
                arrayList.add(new s0.n_2(7.0f, 10.0f));
                arrayList.add(new s0.u_2(5.0f, 5.0f));
                arrayList.add(new s0.u_2(5.0f, -5.0f));
                arrayList.add(s0.j_2.c);
                s0.e_2.a(builder, arrayList, fill);
                icon = builder.b();
                Ma.e_2.e = icon;
            }
            // The tint is field a of the value the composer returns for Q.E_2.a.
            long tint = ((Q.C_2) composer.k(Q.E_2.a)).a;
            f0.p_2 modifier = f0.m_2.a;
            // Rotated by 180 degrees while expanded.
            h0_2.b(icon, "Expand/Collapse", androidx.compose.foundation.layout.c_2.f(!this.expanded ? modifier : androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 180.0f, null, false, 130815), 50), tint, composer, 48, 0);
        } else {
            composer.L();
        }
        return Unit.a;
    }
}
