package sands.mapCoordinates.android.logs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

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

    /** The clear button (binding callback 2): empties the log text and restarts the line count. */
    public void clearLogs() {
        lineCount = 0;
        if (binding != null) {
            binding.textView.setText("");
        }
    }

    /**
     * The share button (binding callback 1): writes the shown log to logs.txt in the cache folder
     * and offers it to other apps through LogsFileProvider.
     */
    public void shareLogs() {
        Context context = getContext();
        if (context == null || binding == null) {
            return;
        }
        File file = new File(context.getCacheDir(), "logs.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(binding.textView.getText().toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, null));
    }
}
