package x2;

import androidx.recyclerview.widget.DiffUtil;

/** androidx DiffUtil under its shrunk name: a(callback) = calculateDiff (with move detection). */
public final class o_2 {
    private o_2() {
    }

    public static k a(DiffUtil.Callback callback) {
        return new k(DiffUtil.calculateDiff(callback));
    }
}
