/*
 * Holds the log screen's root layout, text view and button, plus a LogsFragment field that the
 * constructor leaves unset.
 */
package app.map.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import N1.h;
import sands.mapCoordinates.android.logs.LogsFragment;

public abstract class LogsFragmentBinding extends h {

    public final ConstraintLayout rootLayout;

    public final TextView textView;

    public final Button button;

    /**
     * Starts as null; nothing in the constructor assigns it.
     */
    public LogsFragment mLogsFragment;

    public LogsFragmentBinding(View root, ConstraintLayout rootLayout, TextView textView, Button button) {
        super(root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.button = button;
    }

}
