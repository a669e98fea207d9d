/*
 * Forwards a value to the callback, then sets the flag to true. Kind 0 expects a non-null String
 * and any other kind a Long. Because of this order, the callback has already run by the time the
 * flag turns true.
 */
package app.labels;

import T.Y_2;
import g7.Unit;
import t7.Function1;

public final class FlagSettingCallback implements t7.Consumer {
    public final int kind;
    public final Function1 callback;
    public final Y_2 flag;

    public FlagSettingCallback(Function1 callback, Y_2 flag, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                u7.Intrinsics.e(str, "it");
                this.callback.invoke(str);
                this.flag.setValue(Boolean.TRUE);
                break;
            default:
                Long value = (Long) obj;
                value.longValue();
                this.callback.invoke(value);
                this.flag.setValue(Boolean.TRUE);
                break;
        }
        return Unit.a;
    }
}
