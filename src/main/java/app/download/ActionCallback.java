package app.download;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Kind 17: the legal document dialog's web view, as its composable made it, becomes the
 * TranslationDialogFragment's (which lets it go when the view is destroyed).
 * Kind 21: the orientation dialog's dismissal (OrientationPicker): the ComposeDialogFragment closes.
 * Kind 22: the release of the translate sheet's web result (TranslateScreenUtils.WebResult): the
 * web view leaves the container that goes away. It is made with the sheet's check (isVisible) and
 * keeps it.
 * Kind 30: a speed that the H5 speed sheet applies goes to its H5SpeedDialogFragment's handler.
 */
public final class ActionCallback implements app.emulator.callbacks.Function1, app.emulator.callbacks.Function0 {
    public final p5.a_2 isVisible;
    public final int kind;
    public final WebView webView;
    public final Object target;

    public ActionCallback(p5.a_2 isVisible, int kind, WebView webView) {
        this.isVisible = isVisible;
        this.kind = kind;
        this.webView = webView;
        this.target = null;
    }

    public ActionCallback(int kind, Object target) {
        this.isVisible = null;
        this.kind = kind;
        this.webView = null;
        this.target = target;
    }

    @Override
    public Object d() {
        // kind 21
        ((app.ui.ComposeDialogFragment) target).F();
        return a5.y_2.a;
    }

    @Override
    public Object k(Object view) {
        if (kind == 30) {
            return ((app.ui.H5SpeedDialogFragment) target).onSpeedChanged.invoke(view);
        }
        if (kind == 17) {
            ((app.ui.TranslationDialogFragment) target).webView = (WebView) view;
            return a5.y_2.a;
        }
        if (webView.getParent() == view) {
            ((ViewGroup) view).removeView(webView);
        }
        return a5.y_2.a;
    }
}
