package androidx.lifecycle;

/** Shrunk MediatorLiveData: {@code l} is addSource. */
public class J_2 extends F_2 {
    public J_2() {
        super();
    }

    public J_2(Object value) {
        super(value);
    }

    public void l(LiveData source, Observer onChanged) {
        addSource(source, onChanged);
    }
}
