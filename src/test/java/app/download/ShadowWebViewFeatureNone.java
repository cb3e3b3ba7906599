package app.download;

import androidx.webkit.WebViewFeature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test host's WebView: Robolectric ships no WebView APK, so none of its optional features
 * (algorithmic darkening, force dark) can be switched on; the framework-only answer that the
 * library would give on API 35 is replaced by the WebView's own.
 */
@Implements(WebViewFeature.class)
public class ShadowWebViewFeatureNone {
    @Implementation
    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
