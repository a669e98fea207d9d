package webkit;

import android.webkit.WebView;

/** WebView.getWebViewClassLoader (API 28) under an invented name. */
public final class WebViewLoader {
    private WebViewLoader() {
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
