package sands.mapCoordinates.android.logs;

import androidx.fragment.app.Fragment;

import app.map.ui.LogsFragmentBinding;

/**
 * The logs screen (fragment_logs: the log text and its buttons), with the members its callers use:
 * the binding, and lineCount, the lines shown since the text was last cleared (app.settings.MultiLambda
 * kind 6 appends each log line and clears the text every 100 lines). Its view and buttons are not
 * written here.
 */
public class LogsFragment extends Fragment {
    public int lineCount;
    public LogsFragmentBinding binding;
}
