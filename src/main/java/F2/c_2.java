package F2;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Thin adapter: kotlin-reflect's protobuf UninitializedMessageException, thrown when a built
 * message lacks required fields.
 */
public class c_2 extends UninitializedMessageException {
    public c_2() {
        super(null);
    }
}
