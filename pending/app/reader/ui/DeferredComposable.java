/*
 * Replays one of five composable calls with arguments captured at construction, so the call can be
 * run again later with a fresh Composer. The kind field picks the target: 0 a toolbar button, 1 a
 * stepper control, 2 an icon label, 3 a continue-reading card, and any other value a
 * delete-confirmation dialog. The three Object and Function slots hold that target's arguments in
 * order. Their runtime types must match the kind, or the casts in invoke throw ClassCastException.
 * The two typed constructors fix kind at 2 and 3, and the general one takes kind from the caller.
 */
package app.reader.ui;

import K4.SettingsDestination;
import kotlin.Function;
import kotlin.Unit;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import app.reader.ui2.ImportDialogCallback;
import app.reader.ui2.ImportScreenKt;
import app.reader2.LocalBook;
import androidx.compose.ui.Modifier;
import q5.Intrinsics;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Factory;

public final class DeferredComposable implements Function2 {
    public final int kind;
    public final int intValue;
    public final Object firstArg;
    public final Object secondArg;
    public final Function thirdArg;
    public final int changedBits;

    /**
     * General constructor: the caller supplies kind, and secondArg is typed Function here, so any
     * value stored through it in secondArg is a Function.
     */
    public DeferredComposable(Object firstArg, int intValue, Function secondArg, Function thirdArg, int changedBits, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.intValue = intValue;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedBits = changedBits;
    }

    /**
     * Builds an icon-label call with kind 2: intValue becomes the first argument of
     * ImportScreenKt.IconLabel, followed by text, colors and onClick.
     */
    public DeferredComposable(int intValue, String text, PopupColors colors, Factory onClick, int changedBits) {
        this.kind = 2;
        this.intValue = intValue;
        this.firstArg = text;
        this.secondArg = colors;
        this.thirdArg = onClick;
        this.changedBits = changedBits;
    }

    /**
     * Builds a continue-reading card call with kind 3; intValue goes third, after colors and book.
     */
    public DeferredComposable(PopupColors colors, LocalBook book, int intValue, Factory onClick, int changedBits) {
        this.kind = 3;
        this.firstArg = colors;
        this.secondArg = book;
        this.intValue = intValue;
        this.thirdArg = onClick;
        this.changedBits = changedBits;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        switch (this.kind) {
            case 0: {
                SettingsDestination item = (SettingsDestination) this.firstArg;
                Intrinsics.checkNotNullParameter("$toolbarAction", item);
                Function1 onClick = (Function1) this.secondArg;
                Intrinsics.checkNotNullParameter("$onClick", onClick);
                // Unlike item and onClick, onLongClick is not null-checked before the call.
                Function1 onLongClick = (Function1) this.thirdArg;
                int updated = FlowUtils.updateChangedFlags(this.changedBits | 1);
                BrowserScaffold.ToolbarButton(item, this.intValue, onClick, onLongClick, composer, updated);
                return Unit.INSTANCE;
            }

            case 1: {
                Modifier modifier = (Modifier) this.firstArg;
                int currentValue = this.intValue;
                Factory onDecrease = (Factory) this.secondArg;
                Intrinsics.checkNotNullParameter("$onDecrease", onDecrease);
                Factory onIncrease = (Factory) this.thirdArg;
                Intrinsics.checkNotNullParameter("$onIncrease", onIncrease);
                int updated = FlowUtils.updateChangedFlags(this.changedBits | 1);
                BrowserScaffold.StepperControl(modifier, currentValue, onDecrease, onIncrease, composer, updated);
                return Unit.INSTANCE;
            }

            case 2: {
                String text = (String) this.firstArg;
                Intrinsics.checkNotNullParameter("$text", text);
                PopupColors colors = (PopupColors) this.secondArg;
                // Only text is null-checked in this branch; colors and onClick pass through as
                // stored.
                Factory onClick = (Factory) this.thirdArg;
                int updated = FlowUtils.updateChangedFlags(this.changedBits | 1);
                ImportScreenKt.IconLabel(this.intValue, text, colors, onClick, composer, updated);
                return Unit.INSTANCE;
            }

            case 3: {
                PopupColors colors = (PopupColors) this.firstArg;
                Intrinsics.checkNotNullParameter("$colors", colors);
                LocalBook book = (LocalBook) this.secondArg;
                Intrinsics.checkNotNullParameter("$book", book);
                Factory onClick = (Factory) this.thirdArg;
                Intrinsics.checkNotNullParameter("$onClick", onClick);
                int updated = FlowUtils.updateChangedFlags(this.changedBits | 1);
                ImportScreenKt.ContinueReadingCard(colors, book, this.intValue, onClick, composer, updated);
                return Unit.INSTANCE;
            }

            default: {
                // The dialog branch null-checks none of its arguments, and it handles every kind
                // value other than 0 to 3.
                PopupColors colors = (PopupColors) this.firstArg;
                ImportDialogCallback onConfirm = (ImportDialogCallback) this.secondArg;
                ImportDialogCallback onDismiss = (ImportDialogCallback) this.thirdArg;
                int updated = FlowUtils.updateChangedFlags(this.changedBits | 1);
                ImportScreenKt.DeleteConfirmDialog(colors, this.intValue, onConfirm, onDismiss, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
