package app.reader.ui;

import android.graphics.Bitmap;

import app.storage.TimestampedEntry;

/**
 * The restart block of OmniboxUiKt.RecordIcon: RecordActionLambda under another name, with the same
 * arguments in the same order; it hands on to it.
 */
public final class RecordIconRestart implements p5.e_2 {
    private final RecordActionLambda restart;

    public RecordIconRestart(TimestampedEntry record, Bitmap favicon, String searchEngineId, String searchEngineName,
            boolean smallIcon, String searchEngineIcon, int changed, int kind) {
        this.restart = new RecordActionLambda(record, favicon, searchEngineId, searchEngineName, smallIcon,
                searchEngineIcon, changed, kind);
    }

    @Override
    public Object h(Object composer, Object flags) {
        return restart.applyPair(composer, flags);
    }
}
