package X3;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The service callback of a FIDO client call: completes the task with what the service answers. */
public class ResultWrapper {
    public final TaskCompletionSource taskCompletionSource;

    public ResultWrapper(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    public void onResult(Object result) {
        taskCompletionSource.setResult(result);
    }

    public void onError(Exception e) {
        taskCompletionSource.setException(e);
    }
}
