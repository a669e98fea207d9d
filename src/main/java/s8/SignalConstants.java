/*
 * Holds one shared anonymous Signal with no state, so a single instance serves every caller.
 */
package s8;

/** b = the empty scope. */
public final class SignalConstants {
    public static final Signal b = new Signal() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private SignalConstants() {
    }
}
