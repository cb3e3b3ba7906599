/*
 * Pairs a click handler with a SettingsDestination. When create is called, it checks both captured
 * values, passes the destination to onClick.apply2 and returns Unit. Kinds 0 and 1 and the default
 * branch run the same steps, so kind does not change the outcome.
 */
package app.reader.ui;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import kotlin.Unit;
import q5.Intrinsics;
import app.settings.SettingsDestination;

// Wrapper lambdas binding a toolbar action to its click handler.
public final class ToolbarClickAction implements Factory {
    /**
     * Only selects the switch branch. All branches are identical, so any int value gives the same
     * behaviour.
     */
    public final int kind;
    public final Function1 onClick;
    public final SettingsDestination toolbarAction;

    /**
     * Values are stored here without checks; they are checked only when create runs, at click time
     * rather than at construction.
     */
    public ToolbarClickAction(Function1 onClick, SettingsDestination toolbarAction, int kind) { this.kind=kind; this.onClick=onClick; this.toolbarAction=toolbarAction; }

    /**
     * Reads the fields into locals and checks them before each call, so one instance can be
     * clicked repeatedly with the same destination.
     */
    @Override
    public final Object create() {
      switch (kind) {
      case 1: {
        Function1 onClick = this.onClick;
        Intrinsics.checkNotNullParameter("$onClick", onClick);
        SettingsDestination toolbarAction = this.toolbarAction;
        Intrinsics.checkNotNullParameter("$toolbarAction", toolbarAction);
        onClick.apply2(toolbarAction);
        return Unit.INSTANCE; }
      case 0: {
        Function1 onClick = this.onClick;
        Intrinsics.checkNotNullParameter("$onClick", onClick);
        SettingsDestination toolbarAction = this.toolbarAction;
        Intrinsics.checkNotNullParameter("$toolbarAction", toolbarAction);
        onClick.apply2(toolbarAction);
        return Unit.INSTANCE; }
      default: {
        Function1 onClick = this.onClick;
        Intrinsics.checkNotNullParameter("$onClick", onClick);
        SettingsDestination toolbarAction = this.toolbarAction;
        Intrinsics.checkNotNullParameter("$toolbarAction", toolbarAction);
        onClick.apply2(toolbarAction);
        return Unit.INSTANCE; }
      }
    }
}
