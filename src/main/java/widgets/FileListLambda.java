package widgets;

import androidx.compose.runtime.Composer;
import app.reader.ui.PopupColors;
import app.reader.ui2.ArchiveTextEntry;
import app.util2.ArchiveViewUtil;
import java.util.List;

/**
 * The archive screen's list content (kind 17): one entry row for each text entry; a click on a row
 * hands that entry to the screen's open action.
 */
public final class FileListLambda implements p5.c_2 {
    public final List entries;
    public final PopupColors colors;
    public final p5.c_2 onEntryClick;
    public final int kind;

    public FileListLambda(List entries, PopupColors colors, p5.c_2 onEntryClick, int kind) {
        this.entries = entries;
        this.colors = colors;
        this.onEntryClick = onEntryClick;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope) {
        ((C.j_2) scope).items(entries.size(), null, null, (p5.g_2) (itemScope, index, composer, changed) -> {
            ArchiveTextEntry entry = (ArchiveTextEntry) entries.get((Integer) index);
            ArchiveViewUtil.archiveEntryRow(colors, entry, (p5.a_2) () -> onEntryClick.k(entry), (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
