package app.reader.ui;

import android.graphics.Bitmap;

import app.storage.TimestampedEntry;

/** The restart block of OmniboxUiKt.SuggestionItem, composing it again with its arguments. */
public final class SuggestionItemRestart implements p5.e_2 {
    private final TimestampedEntry record;
    private final Bitmap favicon;
    private final String searchEngineId, searchEngineName, searchEngineIcon;
    private final boolean smallIcon, wideInset;
    private final p5.a_2 onClick;
    private final int changed;

    public SuggestionItemRestart(TimestampedEntry record, Bitmap favicon, String searchEngineId, String searchEngineName,
            boolean smallIcon, String searchEngineIcon, boolean wideInset, p5.a_2 onClick, int changed) {
        this.record = record;
        this.favicon = favicon;
        this.searchEngineId = searchEngineId;
        this.searchEngineName = searchEngineName;
        this.smallIcon = smallIcon;
        this.searchEngineIcon = searchEngineIcon;
        this.wideInset = wideInset;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        OmniboxUiKt.SuggestionItem(record, favicon, searchEngineId, searchEngineName, smallIcon, searchEngineIcon,
                wideInset, onClick, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
