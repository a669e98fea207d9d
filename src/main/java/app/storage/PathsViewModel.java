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
    public final MutableLiveData paths = new MutableLiveData();

    public PathsViewModel(PathsRepository repository) {
        this.repository = repository;
    }
}
