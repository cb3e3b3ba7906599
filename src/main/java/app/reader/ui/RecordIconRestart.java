package app.reader.ui;

import android.graphics.Bitmap;

import app.storage.TimestampedEntry;

/** The restart block of OmniboxUiKt.RecordIcon (made from both of its branches), composing it again. */
public final class RecordIconRestart implements p5.e_2 {
    private final TimestampedEntry record;
    private final Bitmap favicon;
    private final String searchEngineId, searchEngineName, searchEngineIcon;
    private final boolean smallIcon;
    private final int changed;

    public RecordIconRestart(TimestampedEntry record, Bitmap favicon, String searchEngineId, String searchEngineName,
            boolean smallIcon, String searchEngineIcon, int changed, int kind) {
        this.record = record;
        this.favicon = favicon;
        this.searchEngineId = searchEngineId;
        this.searchEngineName = searchEngineName;
        this.smallIcon = smallIcon;
        this.searchEngineIcon = searchEngineIcon;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        OmniboxUiKt.RecordIcon(record, favicon, searchEngineId, searchEngineName, smallIcon, searchEngineIcon,
                (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
