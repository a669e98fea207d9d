package k0;

/** Compose's FocusTargetNode under its shrunk name: {@code z0} fetches its focus properties. */
public class r_2 extends f0.o_2 {
    public final Properties properties = new Properties();
    public boolean focused;

    public Properties z0() {
        return properties;
    }

    /** FocusProperties: {@code a} is canFocus. */
    public static final class Properties {
        public boolean a = true;
    }
}
