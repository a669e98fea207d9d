/*
 * Adapts a Consumer into a LiveData Observer that also exposes the consumer as its function
 * delegate. Every classId branch in every method behaves the same, so classId changes nothing at
 * runtime. Equality and hashing go through the wrapped consumer, so two wrappers around one
 * consumer count as the same observer.
 */
package app.mapui;

import androidx.lifecycle.Observer;

import functions.Consumer;

import internal.FunctionAdapter;

import runtime.Function;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Kept and switched on, but each value gives the same result.
     */
    public final int classId;
    /**
     * The only state that matters: onChanged calls it, getFunctionDelegate returns it, and equals
     * and hashCode are based on it.
     */
    public final Consumer callback;

    public ObserverWrapper(Consumer consumer, int i) {
        this.classId = i;
        this.callback = consumer;
    }

    @Override // internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        switch (this.classId) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            case 3:
                return this.callback;
            case 4:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The new LiveData value goes to the consumer unchanged, and whatever the consumer returns
        // is dropped.
        switch (this.classId) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter matches when its delegate
        // equals this callback, whatever its class or classId.
        switch (this.classId) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    public final int hashCode() {
        // Uses the callback's hash, so objects that are equal by the rule above also hash alike.
        switch (this.classId) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            case 4:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
