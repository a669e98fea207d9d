package s8;

import java.util.Arrays;

/** Several scopes seen as one, under a debug name; c holds them in order. */
public final class CompositeSignal implements Signal {
    public final String b;
    public final Signal[] c;

    public CompositeSignal(String debugName, Signal[] scopes) {
        this.b = debugName;
        this.c = scopes;
    }

    @Override
    public String toString() {
        return b + Arrays.toString(c);
    }
}
