package aiprovider.serializers;

import android.content.SharedPreferences;

import holders.ColorStateHolder;

/**
 * The pages' text zoom in percent, kept apart for pages shown in night mode and in day mode
 * (app.browser.BrowserController.setZoomLevel stores the one the current page shows).
 */
public final class TextZoomPreferences {
    public final ColorStateHolder darkZoom;
    public final ColorStateHolder lightZoom;

    public TextZoomPreferences(SharedPreferences prefs) {
        this.darkZoom = new ColorStateHolder(prefs, "sp_text_zoom_dark", 100);
        this.lightZoom = new ColorStateHolder(prefs, "sp_text_zoom_light", 100);
    }

    public void setDarkZoom(int percent) {
        darkZoom.set(percent);
    }

    public void setLightZoom(int percent) {
        lightZoom.set(percent);
    }
}
