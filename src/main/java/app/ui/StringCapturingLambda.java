/*
 * Applies one captured string to the invoke argument, in a way chosen by variant. Variant 0 loads
 * the string as HTML into a web view, and variant 8 returns a ButtonProfile copy that carries it
 * as text. Variant 9 returns a ControllerProfile with the button of that id removed from its
 * button list and from both layouts. Every other variant returns a ControllerProfile copy that
 * carries the string as text.
 */
package app.ui;

import android.webkit.WebView;

import app.controls2.ButtonProfile;
import app.controls2.ControllerLayout;
import app.controls2.ControllerProfile;
import app.flash.WebViewTracker;

import java.util.ArrayList;
import java.util.Map;

/**
 * Each variant is a predicate or copy step built around the captured string. The argument's type
 * depends on the variant, and a mismatch fails the cast. Built here: variant 0 (the legal
 * document dialog's web view update) and variants 8 to 10 (the virtual controller's button rename
 * and removal and profile rename); variants 1 to 7 wait in pending/ as StringCapturingLambda.2.java.
 */
public final class StringCapturingLambda implements app.emulator.callbacks.Function1 {

    public final String value;

    public final int variant;

    public StringCapturingLambda(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                WebView webView = (WebView) obj;
                String html = this.value;
                q5.Intrinsics.f("$html", html);
                q5.Intrinsics.f("webView", webView);
                // After a load, the tag holds html.hashCode() as an Integer. Each call compares
                // the tag with that hash through q5.Intrinsics.a and loads only when that returns
                // false and the view is untracked.
                int hashCode = html.hashCode();
                if (!WebViewTracker.isTracked(webView) && !q5.Intrinsics.a(webView.getTag(), hashCode)) {
                    webView.setTag(Integer.valueOf(hashCode));
                    // The HTML is loaded with a fixed asset base URL, text/html and UTF-8, and
                    // with no history URL.
                    webView.loadDataWithBaseURL("https://appassets.androidplatform.net/legal/", html, "text/html", "UTF-8", null);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ButtonProfile buttonProfile = (ButtonProfile) obj;
                String text = this.value;
                q5.Intrinsics.f("it", buttonProfile);
                return ButtonProfile.copy(buttonProfile, text, null, false, 0.0d, 29);
            }
            case 9: {
                ControllerProfile controllerProfile = (ControllerProfile) obj;
                String id = this.value;
                q5.Intrinsics.f("$id", id);
                q5.Intrinsics.f("it", controllerProfile);
                // Buttons whose id differs from the captured one are kept in their original order.
                // If none match, the list still holds every button, but in a new ArrayList.
                ArrayList remainingButtons = new ArrayList();
                for (Object button : controllerProfile.buttons) {
                    if (!q5.Intrinsics.a(((ButtonProfile) button).id, id)) {
                        remainingButtons.add(button);
                    }
                }
                ControllerLayout controllerLayout = controllerProfile.portrait;
                // Each layout's button map goes through b5.D_2.X, and the id is removed from the
                // result. The map is then chosen by size: 0 gives emptyMap, 1 gives b5.E_2.P of
                // the map, and 2 or more keep the map as it is. Example: keys a and b with id a
                // leave one entry, so P is used.
                Map portraitButtons = b5.D_2.X(controllerLayout.buttons);
                portraitButtons.remove(id);
                int size = portraitButtons.size();
                Map emptyMap = b5.x_2.g;
                if (size == 0) {
                    portraitButtons = emptyMap;
                } else if (size == 1) {
                    portraitButtons = b5.E_2.P(portraitButtons);
                }
                ControllerLayout portraitCopy = ControllerLayout.copy(controllerLayout, null, portraitButtons, 1);
                // The landscape layout goes through the same steps. Then both new layouts and the
                // filtered button list go into copy$default.
                ControllerLayout controllerLayout2 = controllerProfile.landscape;
                Map landscapeButtons = b5.D_2.X(controllerLayout2.buttons);
                landscapeButtons.remove(id);
                int size2 = landscapeButtons.size();
                if (size2 == 0) {
                    landscapeButtons = emptyMap;
                } else if (size2 == 1) {
                    landscapeButtons = b5.E_2.P(landscapeButtons);
                }
                return ControllerProfile.copy$default(controllerProfile, null, null, null, portraitCopy, ControllerLayout.copy(controllerLayout2, null, landscapeButtons, 1), remainingButtons, null, null, 0.0d, null, null, 4039);
            }
            // Every variant other than 0, 8 and 9 lands here, so it must receive a
            // ControllerProfile.
            default: {
                ControllerProfile controllerProfile = (ControllerProfile) obj;
                String text = this.value;
                q5.Intrinsics.f("it", controllerProfile);
                return ControllerProfile.copy$default(controllerProfile, null, text, null, null, null, null, null, null, 0.0d, null, null, 4093);
            }
        }
    }
}
