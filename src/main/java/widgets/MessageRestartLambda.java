package widgets;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.reader.ui.PopupColors;
import app.util2.ArchiveViewUtil;

/** The restart block of the archive screen's message box (kind 14): composes it again. */
public final class MessageRestartLambda implements p5.e_2 {
    public final int changed;
    public final Object colors;
    public final Object message;
    public final int kind;

    public MessageRestartLambda(int changed, Object colors, Object message, int kind) {
        this.changed = changed;
        this.colors = colors;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        ArchiveViewUtil.messageBox((PopupColors) colors, (String) message, (Composer) composer,
                FlowUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
