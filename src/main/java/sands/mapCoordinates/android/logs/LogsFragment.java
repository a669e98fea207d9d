package sands.mapCoordinates.android.logs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.map.ui.LogsFragmentBinding;
import app.settings.MultiLambda;
import app.settings.ObserverAdapter;
import com.valnevio.playStore.R;
import crashcore.AnalyticsTracker;

/**
 * The logs screen (fragment_logs: the log text and its buttons), with the members its callers use:
 * the binding, and lineCount, the lines shown since the text was last cleared (app.settings.MultiLambda
 * kind 6 appends each log line and clears the text every 100 lines). The lines are the app's log
 * (AnalyticsTracker.logLines), the kept ones first.
 */
public class LogsFragment extends Fragment {
    public int lineCount;
    public LogsFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logs, container, false);
        binding.mLogsFragment = this;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lineCount = 0;
        FlowLiveDataConversions.asLiveData(AnalyticsTracker.logLines)
                .observe(getViewLifecycleOwner(), new ObserverAdapter(new MultiLambda(this, 6), 6));
    }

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
