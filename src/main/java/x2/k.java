/*
 * Holds one computed DiffUtil result, so it can later be applied to any adapter as its insert,
 * remove, move and change notifications.
 */
package x2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** androidx DiffUtil.DiffResult under its shrunk name: a(adapter) = dispatchUpdatesTo. */
public final class k {
    public final DiffUtil.DiffResult result;

    public k(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public void a(RecyclerView.Adapter<?> adapter) {
        this.result.dispatchUpdatesTo(adapter);
    }
}
