package callback;

import android.view.View;

import app.map.ui.LogsFragmentBinding;

import sands.mapCoordinates.android.logs.LogsFragment;

/**
 * The click listener a data binding gives to a button of its layout: sourceId tells the buttons
 * apart. On the logs screen (fragment_logs) button 1 shares the log and button 2 clears it; the
 * click goes to the binding's fragment, and does nothing while none is bound.
 */
public final class ClickCallback implements View.OnClickListener {
    public final LogsFragmentBinding binding;
    public final int sourceId;

    public ClickCallback(LogsFragmentBinding binding, int sourceId) {
        this.binding = binding;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        LogsFragment fragment = binding.mLogsFragment;
        if (fragment == null) {
            return;
        }
        if (sourceId == 1) {
            fragment.shareLogs();
        } else {
            fragment.clearLogs();
        }
    }
}
