package app.reader.ui;

import android.graphics.Bitmap;

import app.storage.TimestampedEntry;

/**
 * The restart block of OmniboxUiKt.SuggestionItem: SearchEngineItemLambda under another name, with
 * the same arguments in the same order; it hands on to it.
 */
public final class SuggestionItemRestart implements p5.e_2 {
    private final SearchEngineItemLambda restart;

    public SuggestionItemRestart(TimestampedEntry record, Bitmap favicon, String searchEngineId, String searchEngineName,
            boolean smallIcon, String searchEngineIcon, boolean wideInset, p5.a_2 onClick, int changed) {
        this.restart = new SearchEngineItemLambda(record, favicon, searchEngineId, searchEngineName, smallIcon,
                searchEngineIcon, wideInset, onClick, changed);
    }

    @Override
    public Object h(Object composer, Object flags) {
        return restart.h(composer, flags);
    }
}
