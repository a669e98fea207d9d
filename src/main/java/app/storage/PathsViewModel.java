package app.storage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.PathsRepository;

/**
 * The saved paths and the repository they are read from and written to; paths stays null until
 * the list has been loaded.
 */
public final class PathsViewModel extends ViewModel {
    public final PathsRepository repository;
    public final androidx.lifecycle.F_2 paths = new androidx.lifecycle.F_2();

    public PathsViewModel(PathsRepository repository) {
        this.repository = repository;
    }

    /**
     * The form the default view-model factory builds (PathsFragment takes it from the activity):
     * the repository of the app's one paths database.
     */
    public PathsViewModel() {
        this(new PathsRepository((sands.mapCoordinates.android.room.AppDatabase) sands.mapCoordinates.android.room.AppDatabase.lazyInstance.getValue()));
    }

    /** Runs a database task (a coroutine body) in this view model's scope, off the main thread. */
    public final kotlinx.coroutines.Job runTask(kotlin.jvm.functions.Function2 task) {
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, task);
    }
}
