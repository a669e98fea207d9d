/*
 * Renders one color entry. When not skipped, it turns the stored long into a value through
 * m0.I_2.d and applies it to a modifier chain built with the size value 24, then draws through
 * D.o_2.a; otherwise it calls composer.L().
 */
package app.labels;

import g7.Unit;
import t7.Function2;

public final class ColorIcon implements Function2 {
    public final long color;

    public ColorIcon(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.p_2 composer = (T.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            D.o_2.a(androidx.compose.foundation.a_2.a(Z2.f_2.e(androidx.compose.foundation.layout.c_2.f(f0.m_2.a, 24), H.e_2.a), m0.I_2.d(this.color), m0.I_2.a), composer, 0);
        } else {
            composer.L();
        }
        return Unit.a;
    }
}
