package okhttp3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * OkHttp's OkHttpClient under the shrunk field names that Ktor's OkHttp engine (copied in
 * app.settings.SwitchingFunctionRef kind 8) reads: the settings of a client, copied into a Builder
 * to make a client with its own dispatcher, redirects off, retry on and the request's timeouts.
 * a dispatcher, c interceptors, d network interceptors, f retry on connection failure, C follow
 * redirects, D follow SSL redirects, Q/R/S connect/read/write timeouts (ms, 0 = none); the other
 * fields carry the remaining settings (connection pool, event listener, authenticators, cookie jar,
 * dns, proxy, sockets, TLS, protocols, pinning, ping interval) over unchanged. Only the settings
 * are held: this build serves no HTTP client engine, so nothing calls through it.
 */
public final class OkHttpClient {
    public final Dispatcher a;
    public final Object b;
    public final List c;
    public final List d;
    public final Object e;
    public final boolean f;
    public final Object B;
    public final boolean C;
    public final boolean D;
    public final Object E;
    public final Object F;
    public final Object G;
    public final Object H;
    public final Object I;
    public final Object J;
    public final Object K;
    public final Object L;
    public final Object M;
    public final Object N;
    public final Object O;
    public final Object P;
    public final int Q;
    public final int R;
    public final int S;
    public final int T;
    public final long U;

    public OkHttpClient(Builder builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = Collections.unmodifiableList(new ArrayList(builder.c));
        this.d = Collections.unmodifiableList(new ArrayList(builder.d));
        this.e = builder.e;
        this.f = builder.f;
        this.B = builder.g;
        this.C = builder.h;
        this.D = builder.i;
        this.E = builder.j;
        this.F = builder.k_2;
        this.G = builder.l;
        this.H = builder.m;
        this.I = builder.n;
        this.J = builder.o;
        this.K = builder.p;
        this.L = builder.q;
        this.M = builder.r;
        this.N = builder.s;
        this.O = builder.t;
        this.P = builder.u;
        this.Q = builder.v;
        this.R = builder.w;
        this.S = builder.x;
        this.T = builder.y;
        this.U = builder.z;
    }

    /** OkHttp's OkHttpClient.Builder: a new one has OkHttp's defaults (10 s timeouts, redirects and retry on). */
    public static final class Builder {
        public Dispatcher a = new Dispatcher();
        public Object b;
        public ArrayList c = new ArrayList();
        public ArrayList d = new ArrayList();
        public Object e;
        public boolean f = true;
        public Object g;
        public boolean h = true;
        public boolean i = true;
        public Object j;
        public Object k_2;
        public Object l;
        public Object m;
        public Object n;
        public Object o;
        public Object p;
        public Object q;
        public Object r;
        public Object s;
        public Object t;
        public Object u;
        public int v = 10_000;
        public int w = 10_000;
        public int x = 10_000;
        public int y;
        public long z = 1024;
    }
}
