/*
 * Gives subclasses a ConstraintLayout base that is constructed with a null context and null
 * attributes.
 */
package app.ui.layout;

import viewsupport.ViewHost;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintView extends ConstraintLayout
        implements ViewHost {

    public static final int NO_ID = 0;

    protected BaseConstraintView() {
        super(null, null);
    }
}
