package x2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx RecyclerView.Adapter under its shrunk name, with the shrunk members its subclasses
 * implement: a() = getItemCount, f = onBindViewHolder, g = onCreateViewHolder. The field a is the
 * adapter's observable: a.d(start, count, payload) = notifyItemRangeChanged.
 */
public abstract class G_2 extends RecyclerView.Adapter<d0_2> {
    public final Observable a = new Observable(this);
    /** The same observable under its long name. */
    public final Observable observable = a;

    public abstract int a();

    public abstract void f(d0_2 holder, int position);

    public abstract d0_2 g(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(d0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public d0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    /** The change notifications of one adapter. */
    public static final class Observable {
        private final RecyclerView.Adapter<?> adapter;

        Observable(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
        }

        /** notifyItemRangeChanged(start, count, payload). */
        public void d(int start, int count, Object payload) {
            this.adapter.notifyItemRangeChanged(start, count, payload);
        }

        public void notifyItemRangeChanged(int start, int count, Object payload) {
            d(start, count, payload);
        }
    }
}
