package workrequest;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

import workspec.WorkSpecHolder;

/**
 * androidx.work's OneTimeWorkRequest.Builder under an invented name: the worker class, the spec
 * (input data) and the tags that build() puts on the request.
 */
public final class PointBuffer {
    public final Class<? extends ListenableWorker> workerClass;
    public final WorkSpecHolder workSpec = new WorkSpecHolder();
    public final Set<String> tags = new LinkedHashSet<>();

    public PointBuffer(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public OneTimeWorkRequest build() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
        builder.setInputData(workSpec.input);
        for (String tag : tags) {
            builder.addTag(tag);
        }
        return builder.build();
    }
}
