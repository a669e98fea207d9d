/*
 * Completes AsyncTaskCompat jobs on the looper this handler was built with. A result message
 * either finishes a cancelled job or delivers a live result to the loader's LiveData. In both
 * cases the job's latch is always counted down and its status set to 3.
 */
package app.util.async;

import loader.TaskLoader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.CountDownLatch;

public final class MainThreadHandler extends
        Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        // data[0] carries the posted result, which is null after cancellation.
        AsyncTaskResult result = (AsyncTaskResult) msg.obj;
        int i = msg.what;
        if (i == 1) {
            AsyncTaskCompat asyncTaskCompat = result.task;
            Object obj = result.data[0];
            if (asyncTaskCompat.cancelled.get()) {
                CountDownLatch countDownLatch = asyncTaskCompat.latch;
                try {
                    TaskLoader taskLoader = asyncTaskCompat.loader;
                    // Only the loader's current cancelling job may clear that slot and start the
                    // pending one; a stale job leaves the loader untouched.
                    if (taskLoader.cancellingTask == asyncTaskCompat) {
                        SystemClock.uptimeMillis();
                        taskLoader.cancellingTask = null;
                        taskLoader.executePendingTask();
                    }
                } finally {
                    // In finally so that threads waiting on the latch are released even if
                    // executePendingTask throws.
                    countDownLatch.countDown();
                }
            } else {
                try {
                    TaskLoader taskLoader = asyncTaskCompat.loader;
                    if (taskLoader.task == asyncTaskCompat) {
                        // An abandoned loader receives nothing; in that case the task field is
                        // also left as it is.
                        if (!taskLoader.abandoned) {
                            SystemClock.uptimeMillis();
                            taskLoader.task = null;
                            MutableLiveData liveData = taskLoader.liveData;
                            if (liveData != null) {
                                // Uses setValue directly on the main looper and postValue from any
                                // other looper, since setValue must run on the main thread.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    liveData.setValue(obj);
                                } else {
                                    liveData.postValue(obj);
                                }
                            }
                        }
                    } else if (taskLoader.cancellingTask == asyncTaskCompat) {
                        SystemClock.uptimeMillis();
                        taskLoader.cancellingTask = null;
                        taskLoader.executePendingTask();
                    }
                } finally {
                    asyncTaskCompat.latch.countDown();
                }
            }
            // 3 marks the task as finished
            asyncTaskCompat.status = 3;
        } else if (i == 2) {
            // Message code 2 only checks that the task reference is non-null.
            result.task.getClass();
        }
    }
}
