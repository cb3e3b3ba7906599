/*
 * Two static entry points that forward their arguments unchanged to OmniboxUiKt's RecordIcon and
 * SearchBarLayout. Where the target signature is narrower, each one casts the composer and some
 * parameters to it.
 */
package app.reader.ui;

import android.graphics.Bitmap;

import app.browser.ClickCallback;
import app.browser.SearchKeyboardState;
import app.browser.SearchStyleConfig;
import app.compose.runtime.FlowBox;
import app.storage.TimestampedEntry;

/** OmniboxUiKt's RecordIcon and SearchBarLayout under the facade name their restart blocks give them. */
public final class SearchScreen {
    /**
     * The private constructor leaves only the static forwarding methods usable.
     */
    private SearchScreen() {
    }

    public static void SuggestionIcon(TimestampedEntry record, Bitmap favicon, String searchEngineId,
            String searchEngineName, boolean smallIcon, String searchEngineIcon, androidx.compose.runtime.Composer composer,
            int changed) {
        // The composer must also be a U.p_2, or the cast throws ClassCastException; the changed
        // flags pass through untouched.
        OmniboxUiKt.RecordIcon(record, favicon, searchEngineId, searchEngineName, smallIcon, searchEngineIcon,
                (U.p_2) composer, changed);
    }

    public static void SearchBarLayout(l0.n_2 focusRequester, int bottomBarId, FlowBox state, SearchStyleConfig onMore,
            SearchStyleConfig onClose, SearchKeyboardState onCancel, String searchEngineId, String searchEngineName,
            boolean smallIcon, String searchEngineIcon, p5.a_2 onEngineClick, androidx.compose.runtime.Composer composer,
            int changed, int changed1) {
        // state must be a U.d0_2 and onCancel a ClickCallback, otherwise these casts throw
        // ClassCastException. Both flag words pass on as given.
        OmniboxUiKt.SearchBarLayout(focusRequester, bottomBarId, (U.d0_2) state, onMore, onClose, (ClickCallback) onCancel,
                searchEngineId, searchEngineName, smallIcon, searchEngineIcon, onEngineClick, (U.p_2) composer, changed,
                changed1);
    }
}
