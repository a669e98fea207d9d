package livedata;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;

import executors.TaskExecutor;
import functions.Transformer;

/**
 * The observer of androidx.work's LiveDataUtils.dedupedMappedLiveDataFor under an invented name:
 * each new value is mapped on the task executor, and the result is posted to the mediator only when
 * it differs from the last one posted.
 */
public final class MappingObserver implements Observer<Object> {
    public final TaskExecutor executor;
    public final Object lock;
    public final Transformer mapper;
    public final MediatorLiveData mediator;
    private Object currentOutput;

    public MappingObserver(TaskExecutor executor, Object lock, Transformer mapper, MediatorLiveData mediator) {
        this.executor = executor;
        this.lock = lock;
        this.mapper = mapper;
        this.mediator = mediator;
    }

    @Override
    public void onChanged(Object input) {
        executor.executeOnTaskThread(() -> {
            synchronized (lock) {
                Object newOutput = mapper.apply(input);
                if (!Objects.equals(currentOutput, newOutput)) {
                    currentOutput = newOutput;
                    mediator.postValue(newOutput);
                }
            }
        });
    }
}
