package app.reader.ui;

import app.emulator.callbacks.Function2;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;

/**
 * Two-argument lambdas selected by kind: list item keys, no-op callbacks, replays of argument-less
 * composables, drag hit tests, coroutine context folds and view-model factories. Built here: the
 * replays of the clear-data screen's divider, loading card and completion message (5 to 7); the
 * other kinds wait in pending/ as FactoryLambda.2.java.
 */
public final class FactoryLambda implements Function2 {
    public final int kind;

    public FactoryLambda(int kind) {
      this.kind=kind;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
      switch (kind) {
      case 5: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int changed = FlowUtils.updateChangedFlags(1);
        ClearDataScreens.Divider(changed, composer);
        return Unit.INSTANCE; }
      case 6: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int changed = FlowUtils.updateChangedFlags(1);
        ClearDataScreens.LoadingIndicator(changed, composer);
        return Unit.INSTANCE; }
      case 7: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int changed = FlowUtils.updateChangedFlags(1);
        ClearDataScreens.ClearCompleteMessage(changed, composer);
        return Unit.INSTANCE; }
      }
      return Unit.INSTANCE;
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public FactoryLambda(int unusedArity, int kind) {
      this.kind=kind;
    }
}
