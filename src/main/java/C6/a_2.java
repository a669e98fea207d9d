package C6;

/** A key selector of the label list: kind 23 gives a label's id (the key of its row). */
public final class a_2 implements t7.k {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return Integer.valueOf(((data.ItemState) item).id);
    }
}
