package v8;

import java.util.Collections;
import java.util.Set;

/**
 * kotlin-reflect's ClassDeserializer under its shrunk name: {@code c} is BLACK_LIST, the classes
 * never deserialized from metadata (kotlin.Cloneable, which the compiler supplies itself).
 */
public final class g_2 {
    public static final Set c = Collections.singleton(new i8.b_2(new i8.c_2("kotlin"), new i8.c_2("Cloneable")));

    private g_2() {
    }
}
