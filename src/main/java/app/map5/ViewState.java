/*
 * Mutable holder for an opacity value and a float array, plus the default style kind.
 */
package app.map5;

import app.style.StyleKind;

public final class ViewState {
    public static final StyleKind defaultKind = StyleKind.DEFAULT;

    public float opacity;
    public float[] values;
}
