/*
 * Zero-argument lambda whose behavior is chosen at construction. Index 0 returns the dialog's
 * argument bundle and throws IllegalStateException when there is none; any other index returns the
 * activity the dialog is attached to.
 */
package app.dialog;

import android.os.Bundle;

import functions.Action;

import internal.Lambda;

import androidx.fragment.app.Fragment;

import sands.mapCoordinates.android.core.dialogs.EditLocationDialog;

public final class DialogArgumentsProvider extends Lambda implements Action {

    public final int index;
    public final EditLocationDialog dialog;

    public DialogArgumentsProvider(EditLocationDialog dialog, int i) {
        super(0);
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Fragment currentFragment;
        switch (this.index) {
            case 0:
                currentFragment = this.dialog;
                Bundle arguments = currentFragment.getArguments();
                // Throws instead of returning null, so callers always receive a bundle; the
                // message names the fragment.
                if (arguments == null) {
                    StringBuilder sb = new StringBuilder("Fragment ");
                    sb.append(currentFragment);
                    sb.append(" has null arguments");
                    throw new IllegalStateException(sb.toString());
                }
                return arguments;
            default:
                // requireActivity throws when the fragment is not attached to an activity.
                return this.dialog.requireActivity();
        }
    }
}
