package optionitems;

import functions.Action;
import functions.Consumer;

/** An option's click: kind 0 reports the option's key to the selection callback. */
public final class ItemClickHandler implements Action {
    public final int kind;
    public final Consumer onItemSelected;
    public final Object key;

    public ItemClickHandler(int kind, Consumer onItemSelected, Object key) {
        this.kind = kind;
        this.onItemSelected = onItemSelected;
        this.key = key;
    }

    @Override
    public Object invoke() {
        onItemSelected.invoke(key);
        return kotlin.Unit.INSTANCE;
    }
}
