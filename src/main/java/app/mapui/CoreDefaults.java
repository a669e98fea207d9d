/*
 * Holds defaultPatterns, created once and read by CoreViewModel as a String array.
 */
package app.mapui;

import app.provider.ValueProvider;

public abstract class CoreDefaults {
    public static final g7.p_2 defaultPatterns = w0.c_2.G(new ValueProvider(10));
}
