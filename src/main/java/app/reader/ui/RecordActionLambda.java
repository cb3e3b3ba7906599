/*
 * Repeats a SearchScreen.SuggestionIcon call with the record, icon, search engine id and name,
 * pinned flag and label captured at construction. Only the composer is taken from applyPair's
 * arguments.
 */
package app.reader.ui;

import android.graphics.Bitmap;

import app.emulator.callbacks.Function2;
import app.storage.TimestampedEntry;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;

public final class RecordActionLambda implements Function2 {
    public final int kind;
    public final TimestampedEntry $record;
    public final Bitmap $icon;
    public final String $searchEngineId;
    public final String $searchEngineName;
    public final boolean $isPinned;
    public final String label;

    public RecordActionLambda(TimestampedEntry record, Bitmap icon, String searchEngineId, String searchEngineName, boolean isPinned, String label, int flags, int kind) {
        this.kind = kind;
        this.$record = record;
        this.$icon = icon;
        this.$searchEngineId = searchEngineId;
        this.$searchEngineName = searchEngineName;
        this.$isPinned = isPinned;
        this.label = label;
    }

    @Override
    public final Object applyPair(Object composerArg, Object changedArg) {
        // Both branches make the same call, so kind does not change the outcome. The second
        // argument is not read, and the changed value is always derived from the fixed 65 through
        // updateChangedFlags.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = FlowUtils.updateChangedFlags(65);
                    SearchScreen.SuggestionIcon($record, $icon, $searchEngineId, $searchEngineName, $isPinned, label, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = FlowUtils.updateChangedFlags(65);
                    SearchScreen.SuggestionIcon($record, $icon, $searchEngineId, $searchEngineName, $isPinned, label, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
