/*
 * Shows TranslationDialogFragment with a title resource and a document name in its arguments and
 * checks the web view it fills. The checks cover the loaded HTML, the view's settings, how its
 * client treats links and a lost renderer, and the fallback to the English document. Each test
 * builds its own activity and idles the main looper after showing, so the dialog's view and its
 * webView field exist before they are read. The link helper builds requests for the client to
 * judge.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.quaralio.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The privacy policy dialog (TranslationDialogFragment with its arguments, as the browser's menu
 * action shows it): LegalDocumentContent reads the bundled document, themes it and shows it in a
 * web view under the title; Close closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalDocumentDialogTest {
    private TranslationDialogFragment show(FragmentActivity activity, int title, String document) {
        TranslationDialogFragment dialog = new TranslationDialogFragment();
        Bundle bundle = new Bundle();
        // The document name picks the bundled file, "privacy" or "terms" in these tests.
        bundle.putInt("title_res", title);
        bundle.putString("document", document);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "QuaralioLegalDialog");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void thePrivacyPolicyShowsTheBundledDocumentAndCloseClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TranslationDialogFragment dialog = show(activity, R.string.zx_menu_privacy, "privacy");

        U.p_2 composer = ((G0.q0_2) dialog.getView()).getComposer();
        // The composed texts are exactly the title, the Close label and the web view node, in that
        // order.
        assertEquals(Arrays.asList(activity.getString(R.string.zx_menu_privacy), "Close", "WebView"), composer.texts());
        WebView webView = dialog.webView;
        // JavaScript is off and network loads are blocked on the web view that shows the document.
        assertFalse(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBlockNetworkLoads());
        // The shadow records the last loadDataWithBaseURL call; its data holds the document's
        // heading, a light theme class and the handler string resource.
        String shown = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(shown.contains("<h1>Privacy policy</h1>"));
        assertTrue(shown.contains("class=\"light\""));
        assertTrue(shown.contains(activity.getString(R.string.zx_privacy_handler)));

        assertTrue(composer.click("Close"));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        // Closing also clears the dialog's webView field.
        assertNull(dialog.webView);
    }

    @Test
    public void aMailLinkInTheDocumentOpensTheMailAppAndOtherLinksStayUnloaded() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TranslationDialogFragment dialog = show(activity, R.string.zx_menu_privacy, "privacy");
        WebView webView = dialog.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // A mailto link is taken over: the client returns true and starts an ACTION_SENDTO intent
        // whose data is the same URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, link("mailto:privacy@example.org")));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:privacy@example.org", sent.getData().toString());

        // Other links also return true, so the web view does not load them, and no activity is
        // started for them.
        assertTrue(client.shouldOverrideUrlLoading(webView, link("https://example.org/")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLostRendererTakesTheWebViewOutOfTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TranslationDialogFragment dialog = show(activity, R.string.zx_menu_privacy, "privacy");
        WebView webView = dialog.webView;

        // Returning true marks the lost renderer as handled; after the looper idles, the field is
        // null and the web view node has left the composed texts.
        assertTrue(shadowOf(webView).getWebViewClient().onRenderProcessGone(webView, new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        }));
        ShadowLooper.idleMainLooper();
        assertNull(dialog.webView);
        assertFalse(((G0.q0_2) dialog.getView()).getComposer().texts().contains("WebView"));
    }

    private static WebResourceRequest link(String url) {
        // Every request built here claims the main frame, a user gesture, no redirect, GET and no
        // headers, so only the URL varies between calls.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    @Test
    @Config(qualifiers = "de")
    public void aLanguageWithNoBundledCopyGetsTheEnglishDocument() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TranslationDialogFragment dialog = show(activity, R.string.zx_menu_terms, "terms");

        assertTrue(shadowOf(dialog.webView).getLastLoadDataWithBaseURL().data.contains("<h1>Terms of use</h1>"));
    }
}
