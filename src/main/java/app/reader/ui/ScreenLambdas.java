/*
 * Handles a picked file Uri: for a non-null Uri it switches the screen to ScriptStatus.Installing,
 * shows a message from Strings.tr, and launches ImportScriptCoroutine on the captured scope with
 * the loader and all six state holders so the coroutine can update them. The switch has only a
 * default branch, so every mode reaches the same code. A null Uri changes nothing, and the call
 * returns Unit.
 */
package app.reader.ui;

import android.net.Uri;


import runtime.MutableState;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.Function;
import kotlin.Unit;
import q5.Intrinsics;
import app.emulator.callbacks.Function1;
import app.reader.ui2.ImportScriptCoroutine;
import app.reader.ui2.ScriptFileLoader;
import app.reader.ui2.ScriptStatus;

/**
 * Two unrelated callbacks share this class. mode decides how each Object field is cast, so the
 * field names only fit the import branch. Built here: the import branch (the scripts screen's
 * picked script file); mode 0 waits in pending/ as ScreenLambdas.2.java.
 */
public final class ScreenLambdas implements Function1 {
    public final int mode;
    public final Object itemsOrScope;
    public final Object screenState;
    public final Object installingState;
    public final Function dataSource;
    public final Object scriptsState;
    public final Object selectedState;
    public final Object installActionState;
    public final Object installModeState;

    @Override
    public final Object apply2(final Object arg) {
        switch (this.mode) {
            default: {
                final Uri uri = (Uri) arg;
                // The scope and loader are cast without null checks, but the six states are
                // checked first, so a null state throws even when the Uri is null.
                final ContextScope coroutineScope = (ContextScope) this.itemsOrScope;
                final MutableState mutableState = (MutableState) this.screenState;
                Intrinsics.checkNotNullParameter("$screen$delegate", mutableState);
                final MutableState mutableState2 = (MutableState) this.installingState;
                Intrinsics.checkNotNullParameter("$installingMessage$delegate", mutableState2);
                final ScriptFileLoader scriptImporter = (ScriptFileLoader) this.dataSource;
                final MutableState mutableState3 = (MutableState) this.scriptsState;
                Intrinsics.checkNotNullParameter("$scripts$delegate", mutableState3);
                final MutableState mutableState4 = (MutableState) this.selectedState;
                Intrinsics.checkNotNullParameter("$selected$delegate", mutableState4);
                final MutableState mutableState5 = (MutableState) this.installActionState;
                Intrinsics.checkNotNullParameter("$installActionText$delegate", mutableState5);
                final MutableState mutableState6 = (MutableState) this.installModeState;
                Intrinsics.checkNotNullParameter("$installMode$delegate", mutableState6);
                if (uri != null) {
                    // Status and message are set before the coroutine is started.
                    mutableState.setValue(ScriptStatus.Installing);
                    mutableState2.setValue(app.i18n.Strings.tr("\u8bfb\u53d6\u811a\u672c\u6587\u4ef6\u4e2d..."));
                    // The coroutine takes the states in a different order from the fields, with
                    // scripts, selected, action text and mode first and screen and message last;
                    // mask 3 to launch$default keeps the default context and start.
                    BuildersKt.launch$default(coroutineScope, null, 0, new ImportScriptCoroutine(scriptImporter, uri, mutableState3, mutableState4, mutableState5, mutableState6, mutableState, mutableState2, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameters are stored in order, with the coroutine scope first and mode last.
     */
    public ScreenLambdas(final Object itemsOrScope, final Object screenState, final Object installingState, final Function dataSource, final Object scriptsState, final Object selectedState, final Object installActionState, final Object installModeState, final int mode) {
        this.mode = mode;
        this.itemsOrScope = itemsOrScope;
        this.screenState = screenState;
        this.installingState = installingState;
        this.dataSource = dataSource;
        this.scriptsState = scriptsState;
        this.selectedState = selectedState;
        this.installActionState = installActionState;
        this.installModeState = installModeState;
    }
}
