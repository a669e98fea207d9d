package K6;

import okhttp3.OkHttpClient;

/**
 * Ktor's OkHttp engine under its shrunk name: D is the shared prototype client (made on first use
 * with OkHttp's defaults) whose settings each engine client starts from.
 */
public final class i_2 {
    public static final kotlin.Lazy D = kotlin.LazyKt.lazy(() -> new OkHttpClient(new OkHttpClient.Builder()));

    private i_2() {
    }
}
