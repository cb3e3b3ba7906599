package app.download;

import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function0 chosen by kind. Kind 3 is the eye-care panel's turn-off button: it hands false to the
 * panel's on/off handler (a ReaderActionHandler). Kind 20 closes the legal document dialog
 * (TranslationDialogFragment), kind 10 the font settings sheet (TranslationFragment), kind 23 the user agent dialog (UserAgentDialogFragment), kind 27 the H5
 * speed dialog (H5SpeedDialogFragment); kind 24,
 * the page menu's user agent dialog's onDismiss after a choice, loads its BrowserContext's page again.
 * Kind 26 gives the indices of the container's web view children, in
 * order: the embedded player's surface goes just above the last of them and is raised again when a
 * later layout puts a web view over it.
 */
public final class ChildFinder implements app.emulator.callbacks.Function0 {
    public final int kind;
    public final Object target;

    public ChildFinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        if (kind == 3) {
            ((app.reader.ui2.ReaderActionHandler) target).k(Boolean.FALSE);
            return a5.y_2.a;
        }
        if (kind == 20) {
            ((app.ui.TranslationDialogFragment) target).F();
            return a5.y_2.a;
        }
        if (kind == 23) {
            ((app.ui.UserAgentDialogFragment) target).F();
            return a5.y_2.a;
        }
        if (kind == 10) {
            ((app.ui.TranslationFragment) target).F();
            return a5.y_2.a;
        }
        if (kind == 27) {
            ((app.ui.H5SpeedDialogFragment) target).F();
            return a5.y_2.a;
        }
        if (kind == 24) {
            // After a choice in the page menu's user agent dialog, the page loads again.
            ((app.runtime.BrowserContext) target).handler.invoke(info.syvara.einkbro.browser.BrowserAction.RefreshAction.INSTANCE);
            return a5.y_2.a;
        }
        ViewGroup container = (ViewGroup) target;
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) {
                indices.add(i);
            }
        }
        return indices;
    }
}
