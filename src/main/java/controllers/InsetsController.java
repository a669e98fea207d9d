package controllers;

/**
 * androidx.core's WindowInsetsControllerCompat.Impl under an invented name: the window's system
 * bar appearance, per API level.
 */
public abstract class InsetsController {
    /** Light status bars draw dark icons; false draws light icons. */
    public abstract void setLightStatusBars(boolean light);
}
