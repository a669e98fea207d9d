package actions;

/**
 * Two actions run as one: kind 3 (the labels screen's top-bar button) runs first, then second.
 * Other kinds are not used.
 */
public final class ActionPair implements t7.a_2 {
    public final int kind;
    public final t7.a_2 first;
    public final t7.a_2 second;

    public ActionPair(int kind, t7.a_2 first, t7.a_2 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return g7.A_2.a;
    }
}
