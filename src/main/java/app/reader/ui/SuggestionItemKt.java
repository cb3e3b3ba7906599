/*
 * Forwards every argument unchanged to OmniboxUiKt.SuggestionItem, only casting the composer to
 * U.p_2.
 */
package app.reader.ui;

import android.graphics.Bitmap;

import app.storage.TimestampedEntry;

/** OmniboxUiKt.SuggestionItem under the facade name ComposableImageItem gives it. */
public final class SuggestionItemKt {
    /**
     * Only static members; the private constructor keeps it from being made.
     */
    private SuggestionItemKt() {
    }

    public static void SuggestionItem(TimestampedEntry record, Bitmap favicon, String searchEngineId,
            String searchEngineName, boolean smallIcon, String searchEngineIcon, boolean wideInset, p5.a_2 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        // The changed bits pass through as given, so the callee sees the caller's own flags.
        OmniboxUiKt.SuggestionItem(record, favicon, searchEngineId, searchEngineName, smallIcon, searchEngineIcon,
                wideInset, onClick, (U.p_2) composer, changed);
    }
}
