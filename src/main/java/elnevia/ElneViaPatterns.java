package elnevia;

import app.provider.ValueProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Patterns for shared map links, built on first use: text followed by a maps.app.goo.gl short link
 * (groups 1 and 3), and a Maps URL with "!3d" latitude and "!4d" longitude (groups 1 and 2).
 */
public final class ElneViaPatterns {
    public static final Lazy wordsPattern = LazyKt.lazy(new ValueProvider(6));
    public static final Lazy urlPattern = LazyKt.lazy(new ValueProvider(5));

    private ElneViaPatterns() {
    }
}
