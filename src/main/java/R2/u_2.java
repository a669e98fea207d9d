package R2;

import androidx.compose.ui.res.ColorResources_androidKt;

/** Shrunk ColorResources_androidKt: e = colorResource(id) as a packed colour. */
public final class u_2 {
    private u_2() {
    }

    public static long e(int id, T.p_2 composer) {
        return ColorResources_androidKt.colorResource(id, composer.c, 0);
    }
}
