package helpers;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * androidx.core's SoftwareKeyboardControllerCompat under an invented name, as the insets
 * controllers hold it: the view whose window's keyboard they drive.
 */
public final class InsetsHelper {
    public final View view;
    public final SoftwareKeyboardControllerCompat keyboardController;

    public InsetsHelper(View view) {
        this.view = view;
        this.keyboardController = new SoftwareKeyboardControllerCompat(view);
    }
}
