package widgets;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.reader.ui.PopupColors;
import app.reader.ui2.ArchiveTextEntry;
import app.util2.ArchiveViewUtil;

/**
 * The restart block of a composable: composes it again with the arguments it was called with. Kind
 * 19 is the archive screen's entry row (ArchiveViewUtil.archiveEntryRow).
 */
public final class RestartLambda implements p5.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        ArchiveViewUtil.archiveEntryRow((PopupColors) first, (ArchiveTextEntry) second,
                (kotlin.jvm.functions.Function0) third, (Composer) composer, FlowUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
