package androidx.lifecycle;

/**
 * Shrunk LiveData as the app's view models hold it (a MediatorLiveData, so that subclasses can
 * follow other LiveData): {@code d} is getValue, {@code e} observe, {@code j} removeObserver,
 * {@code k} setValue.
 */
public class F_2 extends MediatorLiveData {
    public F_2() {
        super();
    }

    public F_2(Object value) {
        super(value);
    }

    public Object d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public void j(Observer observer) {
        removeObserver(observer);
    }

    public void k(Object value) {
        setValue(value);
    }
}
