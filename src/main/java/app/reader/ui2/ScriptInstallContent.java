/*
 * A Compose content function that holds the inputs of a script detail sheet. On every invocation
 * it forwards them, with the composer, to ScriptInstallHelper.ScriptDetailSheet. Two values go out
 * through d_2.Y: a constant for the first changed slot and the captured flags for the second.
 */
package app.reader.ui2;

import U.d_2;
import androidx.compose.runtime.Composer;
import app.userscripts.ScriptInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q5.Intrinsics;

public final class ScriptInstallContent implements Function2 {
    public final boolean isDark;
    public final boolean isLoading;
    public final boolean isEditable;
    public final ScriptInfo host;
    public final Function0 onClose;
    public final Function0 onEdit;
    public final String installActionText;
    public final MultiStateAction installAction;
    public final InstallConfirmAction onSave;
    public final ScriptClickAction dialogState;
    public final LoadModelsAction dialogConfig;
    public final OpenLinkAction scope;
    public final int flags;

    public ScriptInstallContent(
            ScriptInfo script,
            boolean isDark,
            boolean isLoading,
            boolean isEditable,
            String actionLabel,
            Function0 onClose,
            Function0 onEdit,
            MultiStateAction onInstall,
            InstallConfirmAction dialogState,
            ScriptClickAction dialogConfig,
            LoadModelsAction scopeCaptures,
            OpenLinkAction editorState,
            int changed,
            int flags) {
        // Fields are named differently from the parameters they hold: onSave keeps dialogState,
        // dialogState keeps dialogConfig, dialogConfig keeps scopeCaptures and scope keeps
        // editorState.
        this.host = script;
        this.isDark = isDark;
        this.isLoading = isLoading;
        this.isEditable = isEditable;
        this.installActionText = actionLabel;
        this.onClose = onClose;
        this.onEdit = onEdit;
        this.installAction = onInstall;
        this.onSave = dialogState;
        this.dialogState = dialogConfig;
        this.dialogConfig = scopeCaptures;
        this.scope = editorState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ScriptInfo script = this.host;
        boolean isDark = this.isDark;
        boolean isLoading = this.isLoading;
        boolean isEditable = this.isEditable;
        String installActionText = this.installActionText;
        Intrinsics.f("$installActionText", installActionText);
        Function0 onClose = this.onClose;
        Intrinsics.f("$onClose", onClose);
        Function0 onEdit = this.onEdit;
        Intrinsics.f("$onEdit", onEdit);
        MultiStateAction installAction = this.installAction;
        // Local names follow neither the fields nor the parameters, so the local dialogConfig here
        // is the InstallConfirmAction. What matters is the argument order, which matches the
        // constructor's.
        InstallConfirmAction dialogConfig = this.onSave;
        ScriptClickAction dialogState = this.dialogState;
        LoadModelsAction scope = this.dialogConfig;
        OpenLinkAction dialogConfig2 = this.scope;
        int changed = d_2.Y(1769481);
        int changedFlags = d_2.Y(this.flags);
        // onClose and onEdit are declared as Function0 but cast to Factory here. They must be
        // objects that also implement Factory, such as SetStateAction, or this call throws
        // ClassCastException when the sheet is composed.
        ScriptInstallHelper.ScriptDetailSheet(
                script,
                isDark,
                isLoading,
                isEditable,
                installActionText,
                (app.emulator.callbacks.Factory) onClose,
                (app.emulator.callbacks.Factory) onEdit,
                installAction,
                dialogConfig,
                dialogState,
                scope,
                dialogConfig2,
                composer,
                changed,
                changedFlags);
        return Unit.INSTANCE;
    }
}
