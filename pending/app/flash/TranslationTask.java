/*
 * Runs one of two follow-ups for a tab when posted, chosen by the stored kind: a translation-mode
 * page tweak or ending the translation. For the tweak, run reads the JS bridge and the translation
 * mode from the tab WebView's host, and a switch map picks the case.
 */
package app.flash;

import aiprovider.serializers.TranslationMode;
import app.browser.callbacks.JsBridge;
import app.browser.callbacks.JsBridgeSwitchMap;
import app.browser.callbacks.WebViewHost;
import q5.Intrinsics;

// Translation follow-up work posted for a tab.
public final class TranslationTask implements Runnable {

    public final int kind;
    public final TabController owner;

    /**
     * The opcode is only stored; the tab's WebView is looked up when run executes, so its state at
     * that time is used.
     */
    public TranslationTask(TabController owner, int opcode) {
        this.kind = opcode;
        this.owner = owner;
    }

    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 runs the page tweak for the current translation mode. Every other kind
                // ends the translation.
                WebViewHost host = owner.webView.host;
                JsBridge jsBridge = host.bridgeHolder.getJsBridge();
                TranslationMode translationMode = host.settingsHolder.settings.translationMode();
                Intrinsics.checkNotNullParameter("translationMode", translationMode);
                // The switch map turns the enum ordinal into a case number, so only the mode
                // mapped to 1 gets the script.
                switch (JsBridgeSwitchMap.translationModeCases[translationMode.ordinal()]) {
                    case 1:
                        // Collapses the Google Translate navigation frame.
                        jsBridge.webView.evaluateJavascript(
                                "\n            javascript:(function() {\n                document.querySelector('#gt-nvframe').style = \"height:0px\";\n            })()\n            ",
                                null);
                        break;
                    // Modes mapped to any other case leave the page untouched.
                    default:
                        break;
                }
                break;
            default:
                owner.webView.finishTranslation();
                break;
        }
    }
}
