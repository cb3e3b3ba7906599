/*
 * Replays one of two clear-data composables with the two flags and changed count captured at
 * construction. Kind 0 calls ClearDataCheckmark and any other kind calls ClearDataRadio. The
 * incoming Integer is only cast, and the stored count, ORed with 1, goes through
 * FlowUtils.updateChangedFlags.
 */
package app.reader.ui;

import app.emulator.callbacks.Function2;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;

// Restart lambda for the clear-data composables, binding two boolean flags.
public final class FlagDispatchLambda implements Function2 {
    public final int kind;
    public final boolean flagA, flagB;
    /**
     * Holds the original call's changed flags. ORing in 1 turns 4 into 5 and leaves 5 as 5.
     */
    public final int count;

    /**
     * Count comes first and kind second. FlagA and flagB are handed to the composable in this
     * order, so swapping them changes which parameter gets which value.
     */
    public FlagDispatchLambda(int count, int kind, boolean flagA, boolean flagB) { this.kind = kind; this.flagA = flagA; this.flagB = flagB; this.count = count; }

    @Override
    public final Object applyPair(Object composerObject, Object changedObject) {
      switch (kind) {
      case 0: { // ClearDataScreen Checkmark lambda
        U.p_2 composer = (U.p_2) composerObject;
        ((Integer) changedObject).getClass();
        int flags = FlowUtils.updateChangedFlags(count | 1);
        int changed = flags;
        ClearDataScreens.ClearDataCheckmark(flagA, flagB, composer, changed);
        return Unit.INSTANCE; }
      // Every kind other than 0 lands here.
      default: { // ClearDataScreen Radio lambda
        U.p_2 composer = (U.p_2) composerObject;
        ((Integer) changedObject).intValue();
        int flags = FlowUtils.updateChangedFlags(count | 1);
        int changed = flags;
        ClearDataScreens.ClearDataRadio(flagA, flagB, composer, changed);
        return Unit.INSTANCE; }
      }
    }
}
