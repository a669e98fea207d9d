package app.net

import java.util.concurrent.ConcurrentHashMap

/**
 * Where the web APIs the app calls are reached. Each entry maps the scheme and host of a
 * service's public base URL (e.g. "https://api.open-elevation.com") to another base URL, so a run
 * can point a service at a local stand-in. Entries come from put() or from the system property
 * "app.api.<host>" (e.g. -Dapp.api.api.open-elevation.com=http://127.0.0.1:8089).
 */
object ApiEndpoints {
    private val overrides = ConcurrentHashMap<String, String>()

    /** Sends requests for publicBase (scheme and host) to base instead. */
    @JvmStatic
    fun put(publicBase: String, base: String) {
        overrides[publicBase.trimEnd('/')] = base.trimEnd('/')
    }

    @JvmStatic
    fun clear() = overrides.clear()

    /** The URL to request for url. */
    @JvmStatic
    fun resolve(url: String): String {
        val match = Regex("^(https?://[^/?#]+)(.*)$").find(url) ?: return url
        val origin = match.groupValues[1]
        val rest = match.groupValues[2]
        val host = origin.substringAfter("://")
        val base = overrides[origin] ?: System.getProperty("app.api.$host")?.trimEnd('/') ?: return url
        return base + rest
    }
}
