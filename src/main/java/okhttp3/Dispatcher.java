package okhttp3;

/**
 * OkHttp's Dispatcher, as far as a client's settings copy it (app.settings.SwitchingFunctionRef
 * kind 8, Ktor's OkHttp engine): each client made with a new one gets its own call queue, with
 * OkHttp's limits of 64 calls at a time and 5 per host.
 */
public final class Dispatcher {
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
}
