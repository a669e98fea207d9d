package theme;

/** The AppTheme composable (AppThemeKt) for callers holding a runtime.Composer: apply(content, composer, changed). */
public final class AppTheme {
    private AppTheme() {
    }

    @SuppressWarnings("unchecked")
    public static void apply(Object content, runtime.Composer composer, int changed) {
        AppThemeKt.AppTheme((kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) content, composer.c, 0);
    }
}
