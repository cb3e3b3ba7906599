/*
 * A Compose content function that captures the fourteen values of the script editor screen. On
 * every invocation it passes them to ScriptInstallHelper.ScriptManagerScreen with the composer it
 * is given. The screen always gets a fixed changed value through d_2.Y rather than the
 * constructor's or invoke's changed argument.
 */
package app.reader.ui2;

import U.d_2;
import androidx.compose.runtime.Composer;
import app.reader.ui.MultiLambda2;
import app.ui.ScriptToggleHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Set;

public final class ScriptEditorContent implements Function2 {
    public final ScriptFileLoader footer;
    public final ScriptsActions header;
    public final ScriptsActions toolbar;
    public final OpenLinkAction onBack;
    public final String name;
    public final String url;
    public final MultiLambda2 navigator;
    public final ScriptToggleHandler uiState;
    public final String description;
    public final OpenLinkAction onEdit;
    public final OpenLinkAction onChange;
    public final Set tags;
    public final String version;
    public final ScriptRecord body;

    public ScriptEditorContent(
            String name,
            String description,
            String url,
            String version,
            Set tags,
            ScriptsActions scriptsAction,
            ScriptRecord runScriptJob,
            ScriptFileLoader importScriptJob,
            ScriptsActions scriptsAction2,
            OpenLinkAction listItem,
            ScriptToggleHandler uiState,
            MultiLambda2 multiLambda2,
            OpenLinkAction scriptInfo,
            OpenLinkAction action,
            int changed) {
        // Field names do not follow the parameter names: header takes scriptsAction, body
        // runScriptJob, footer importScriptJob, toolbar scriptsAction2, onChange listItem,
        // navigator multiLambda2, onBack scriptInfo and onEdit action.
        this.name = name;
        this.description = description;
        this.url = url;
        this.version = version;
        this.tags = tags;
        this.header = scriptsAction;
        this.body = runScriptJob;
        this.footer = importScriptJob;
        this.toolbar = scriptsAction2;
        this.onChange = listItem;
        this.uiState = uiState;
        this.navigator = multiLambda2;
        this.onBack = scriptInfo;
        this.onEdit = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments go out in the constructor's parameter order. A new parameter must be added at
        // the same position in both the constructor and this call, or two values of the same type,
        // such as header and toolbar, can swap without a compile error.
        ScriptInstallHelper.ScriptManagerScreen(
                this.name,
                this.description,
                this.url,
                this.version,
                this.tags,
                this.header,
                this.body,
                this.footer,
                this.toolbar,
                this.onChange,
                this.uiState,
                this.navigator,
                this.onBack,
                this.onEdit,
                composer,
                d_2.Y(18907137));
        return Unit.INSTANCE;
    }
}
