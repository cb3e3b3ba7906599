/*
 * Dialog fragment that shows the string stored under "document" in its arguments inside a compose
 * view built in p, together with two language tags: one from the configuration of g() and one from
 * the system resources. v stretches the dialog window to full screen with a transparent, dimmed
 * backdrop, and q hands any WebView to WebViewTracker before the base teardown.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.view.Gravity;

import java.util.Locale;

import androidx.core.view.WindowInsetsControllerCompat;

import app.download.SystemBarUtils;
import app.flash.WebViewTracker;

public final class TranslationDialogFragment extends k.C_2 {
    /**
     * q clears this field before passing the old WebView to WebViewTracker, so each WebView is
     * handed over at most once.
     */
    public WebView webView;

    public final U.d0_2 stateHolder = U.d_2.N(Boolean.FALSE, U.P.m);

    @Override
    public final void o(Bundle savedState) {
        super.o(savedState);
        this.I(2, 0);
    }

    @Override
    public final View p(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        q5.j_2.f("inflater", inflater);
        // A null m throws IllegalStateException; an absent "document" key only gives an empty
        // document.
        BaseBundle args = m;
        if (args == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        String document = args.getString("document");
        String tag = "";
        String doc = document == null ? "" : document;
        // tag ends as the first configuration locale's language tag; with no locale it stays
        // empty, and "en" replaces it whenever y5.k_2.x0 accepts it.
        Locale locale = g().getConfiguration().getLocales().get(0);
        String languageTag;
        if (locale != null) {
            languageTag = locale.toLanguageTag();
        } else {
            languageTag = null;
        }
        if (languageTag != null) {
            tag = languageTag;
        }
        if (y5.k_2.x0(tag)) {
            tag = "en";
        }
        Object result;
        // Any Throwable from the system resources lookup is caught and wrapped as a failure
        // instead of being thrown.
        try {
            Resources system = Resources.getSystem();
            result = system.getConfiguration().getLocales().get(0);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A failed lookup of the system locale counts as no locale
        Locale systemLocale = (Locale) (!(result instanceof kotlin.Result.Failure) ? result : null);
        if (systemLocale == null) {
            // Locale.getDefault() covers both a failed lookup and a null first locale.
            systemLocale = Locale.getDefault();
            q5.j_2.e("getDefault(...)", systemLocale);
        }
        String systemTag = systemLocale.toLanguageTag();
        q5.j_2.e("toLanguageTag(...)", systemTag);
        Context context = B();
        G0.q0_2 composeView = new G0.q0_2(B());
        // The content gets the document, the app tag, the system tag, this fragment and context,
        // with kind 1.
        LegalDocumentContent content = new LegalDocumentContent(doc, tag, systemTag, this, context, 1);
        composeView.setContent(new c0.b_2(743092664, content, true));
        return composeView;
    }

    /**
     * The dialog window takes the activity window's status-bar appearance, as the AI chat dialog's
     * does; nothing happens before the dialog and its window exist.
     */
    public final void updateSystemBars() {
        Dialog dialog = this.n0_3;
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        Window activityWindow = A().getWindow();
        // Only the light-status-bar flag is read from the activity window; false goes as the third
        // argument.
        boolean lightStatusBars = new WindowInsetsControllerCompat(activityWindow, activityWindow.getDecorView()).isAppearanceLightStatusBars();
        SystemBarUtils.setLightSystemBars(window, lightStatusBars, false);
    }

    @Override
    public final void q() {
        // Runs before super.q(), while the fragment still holds its WebView.
        WebView wv = this.webView;
        if (wv != null) {
            this.webView = null;
            WebViewTracker.trackWithDefault(wv);
        }
        super.q();
    }

    @Override
    public final void v() {
        super.v();
        // Layout changes wait for super.v(); a missing dialog or window leaves everything as it
        // is.
        Dialog dialog = this.n0_3;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent; FLAG_DIM_BEHIND makes the 0.55 dim amount take
                // effect.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setDimAmount(0.55f);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }
}
