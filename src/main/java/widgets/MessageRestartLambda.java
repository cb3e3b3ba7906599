package widgets;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.reader.ui.PopupColors;
import app.util2.ArchiveViewUtil;
import app.lazylist.SwitchLambda;
import app.reader.ui2.DialogState;
import app.reader.ui2.SearchEngineScreens;
import app.reader.ui2.SettingsComponents;

/**
 * The restart block of the archive screen's message box (kind 14) and of the URL scheme dialog
 * (kind 19, SettingsComponents.UrlSchemeDialog, which the first commit named DialogRecompose) and
 * of the search engine screen's editor (kind 21, SearchEngineScreens.EngineEditor, named MultiRestartLambda there):
 * composes it again.
 */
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
        if (kind == 21) {
            SearchEngineScreens.EngineEditor((app.emulator.callbacks.Factory) colors, (app.reader.ui.ComposeActionLambda) message,
                    (Composer) composer, FlowUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 19) {
            SettingsComponents.UrlSchemeDialog((SwitchLambda) colors, (DialogState) message, (U.p_2) composer,
                    FlowUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        ArchiveViewUtil.messageBox((PopupColors) colors, (String) message, (Composer) composer,
                FlowUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
