package toast;

import android.widget.Toast;

/** Shows a short toast with the text over the application context. */
public final class Toasts {
    private Toasts() {
    }

    public static void show(String text) {
        Toast.makeText(appcontext.AppContextProvider.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
