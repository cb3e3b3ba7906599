package info.syvara.einkbro.activity;

import android.content.Context;

import java.util.Locale;

import com.quaralio.R;

/** The native Flash player's menu texts for a screen: its language, the controls' title and the app's texts. */
public final class FlashLocalizer {
    public final Context context;

    public FlashLocalizer(Context context) {
        this.context = context;
    }

    /** The screen's language. */
    public Locale locale() {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The player controls' title. */
    public String controlsLabel() {
        return context.getString(R.string.flash_native_controls);
    }

    /** A text as the app writes it, for this screen. */
    public String translate(String text) {
        return app.i18n.Strings.tr(text);
    }
}
