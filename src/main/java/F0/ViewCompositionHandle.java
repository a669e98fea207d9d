package F0;

import androidx.compose.ui.platform.AbstractComposeView;

/** The pooling-container listener of a compose view: a.c() disposes its composition. */
public final class ViewCompositionHandle {
    public final Disposer a;

    public ViewCompositionHandle(AbstractComposeView view) {
        this.a = new Disposer(view);
    }

    public static final class Disposer {
        private final AbstractComposeView view;

        public Disposer(AbstractComposeView view) {
            this.view = view;
        }

        public void c() {
            view.disposeComposition();
        }
    }
}
