package U3;

import java.util.Locale;

/** ASCII case helpers: E(i, s) = s[i] is upper case, Z(s) = s in lower case; w() is the app context. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static boolean E(int index, String value) {
        char ch = value.charAt(index);
        return 'A' <= ch && ch <= 'Z' || Character.isUpperCase(ch);
    }

    public static String Z(String value) {
        return value.toLowerCase(Locale.ROOT);
    }

    /** The application context, as held by FreePlayStoreApplication. */
    public static android.content.Context w() {
        return com.valnevio.playStore.FreePlayStoreApplication.getAppContext();
    }

    /** kotlin-reflect's ReflectJavaClassFinder tryLoadClass: the class by binary name, or null when missing. */
    public static Class<?> tryLoadClass(ClassLoader classLoader, String fqName) {
        try {
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
