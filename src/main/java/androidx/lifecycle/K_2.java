package androidx.lifecycle;

/**
 * Shrunk MediatorLiveData (a MutableLiveData that can follow other LiveData): {@code i} is
 * setValue (postValue off the main thread), {@code l} is addSource.
 */
public class K_2 extends MediatorLiveData {
    public K_2() {
        super();
    }

    public K_2(Object value) {
        super(value);
    }

    /** setValue on the main thread; from another thread (the billing tasks) postValue, as LiveData needs. */
    public void i(Object value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public void l(LiveData source, Observer onChanged) {
        addSource(source, onChanged);
    }

    /** setValue, as the map view model's collectors call it. */
    public void k(Object value) {
        setValue(value);
    }

    /** getValue. */
    public Object d() {
        return getValue();
    }

    /** observe(owner, observer). */
    public <T> void e(LifecycleOwner owner, Observer<T> observer) {
        observe(owner, (Observer) observer);
    }
}
