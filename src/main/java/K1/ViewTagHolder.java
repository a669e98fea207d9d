package K1;

import java.util.ArrayList;

/** The listeners a view in a pooling container holds (a); kept as a view tag. */
public final class ViewTagHolder {
    public final ArrayList a = new ArrayList();
}
