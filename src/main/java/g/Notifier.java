package g;

import android.view.View;

/** core's AccessibilityViewCommand (perform without arguments) under an invented name. */
public interface Notifier {
    boolean perform(View view);
}
