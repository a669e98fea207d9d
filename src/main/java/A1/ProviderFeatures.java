package A1;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** webkit's WebViewProviderFactory (the part app.library.VariantHolder implements) under an invented name. */
public interface ProviderFeatures {
    String[] getSupportedFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView view);

    StaticsBoundaryInterface getStatics();
}
