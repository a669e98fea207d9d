/*
 * Lets a one-argument function act as an androidx Observer: onChanged forwards each value to
 * delegate, and kind decides which concrete function type delegate is cast to first. Kind 1
 * expects a ResultMapper, 2 a MapListener, 3 a SetupHandler, and 0, 4 to 7 and any other value a
 * MultiLambda. equals and hashCode come from delegate, so two adapters around the same function
 * compare equal whatever their kinds, and a fresh wrapper can match one registered earlier.
 */
package app.settings;

import androidx.lifecycle.Observer;

import app.mapui.MapListener;
import app.offlinemaps.ResultMapper;
import app.setup.SetupHandler;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    /**
     * Fixed at construction. A delegate whose class does not match the cast for this kind throws
     * ClassCastException on the first call of any method below.
     */
    public final int kind;
    /**
     * The wrapped callback; every method reads it and none replaces it.
     */
    public final Function1 delegate;

    public ObserverAdapter(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Returns delegate itself; the per-kind cast only checks its type, so a mismatched kind fails
     * here with ClassCastException.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (MultiLambda) this.delegate;
            case 1:
                return (ResultMapper) this.delegate;
            case 2:
                return (MapListener) this.delegate;
            case 3:
                return (SetupHandler) this.delegate;
            case 4:
                return (MultiLambda) this.delegate;
            case 5:
                return (MultiLambda) this.delegate;
            case 6:
                return (MultiLambda) this.delegate;
            case 7:
                return (MultiLambda) this.delegate;
            default:
                return (MultiLambda) this.delegate;
        }
    }

    /**
     * Any value returned by the delegate is discarded, since Observer.onChanged returns nothing;
     * exceptions from invoke propagate to whatever dispatched the value.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((MultiLambda) this.delegate).invoke(obj);
                return;
            case 1:
                ((ResultMapper) this.delegate).invoke(obj);
                return;
            case 2:
                ((MapListener) this.delegate).invoke(obj);
                return;
            case 3:
                ((SetupHandler) this.delegate).invoke(obj);
                return;
            case 4:
                ((MultiLambda) this.delegate).invoke(obj);
                return;
            case 5:
                ((MultiLambda) this.delegate).invoke(obj);
                return;
            case 6:
                ((MultiLambda) this.delegate).invoke(obj);
                return;
            case 7:
                ((MultiLambda) this.delegate).invoke(obj);
                return;
            default:
                ((MultiLambda) this.delegate).invoke(obj);
                return;
        }
    }

    /**
     * other only has to be both an Observer and a FunctionAdapter. Its kind and class are not
     * compared, only the two delegates.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                // MultiLambda does not override equals, so for these kinds the test is identity of
                // the wrapped MultiLambda.
                return ((MultiLambda) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 1:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                // For ResultMapper, MapListener and SetupHandler the result rests on those
                // classes' own equals.
                return ((ResultMapper) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 2:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return ((MapListener) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 3:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return ((SetupHandler) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 4:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return ((MultiLambda) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 5:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return ((MultiLambda) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 6:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return ((MultiLambda) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            case 7:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return ((MultiLambda) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            default:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return ((MultiLambda) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    /**
     * Consistent with equals because only delegate is hashed, so equal adapters share a hash code;
     * for MultiLambda delegates this is the identity hash.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((MultiLambda) this.delegate).hashCode();
            case 1:
                return ((ResultMapper) this.delegate).hashCode();
            case 2:
                return ((MapListener) this.delegate).hashCode();
            case 3:
                return ((SetupHandler) this.delegate).hashCode();
            case 4:
                return ((MultiLambda) this.delegate).hashCode();
            case 5:
                return ((MultiLambda) this.delegate).hashCode();
            case 6:
                return ((MultiLambda) this.delegate).hashCode();
            case 7:
                return ((MultiLambda) this.delegate).hashCode();
            default:
                return ((MultiLambda) this.delegate).hashCode();
        }
    }
}
