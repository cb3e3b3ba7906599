package app.download;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import runtime.MutableState;
import app.emulator.callbacks.Factory;
import app.reader.ui.ClearDataTask;
import app.ui.flows.ClearTarget;
import kotlin.Unit;
import q5.Intrinsics;
import java.util.Set;

/**
 * Holds one captured action: switchIndex picks the branch that create() runs. Each branch casts
 * the five untyped fields to what its caller stored, so the same field has a different role and
 * type per index. Index 3 (the clear-data dialog's clear button) is here; the other indices wait
 * in pending/ as UiActionLambda.2.java.
 */
public final class UiActionLambda implements Factory {
    public final Object target;
    public final Object value;
    public final Object owner;
    public final Object extra;
    public final Object extra2;
    public final int switchIndex;

    /**
     * The parameter order is target, owner, value, which differs from the field declaration order.
     * Callers must pass arguments in exactly this order, or a branch's casts will fail.
     */
    public UiActionLambda(Object target, Object owner, Object value, Object extra, Object extra2, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final Object create() {
        switch (this.switchIndex) {
            case 3: {
                CoroutineScope scope = (CoroutineScope)this.target;
                runtime.MutableState selection = (MutableState)this.owner;
                ClearTarget clearTarget = (ClearTarget)this.value;
                MutableState isClearingState = (MutableState)this.extra;
                Intrinsics.checkNotNullParameter("$isClearing$delegate", isClearingState);
                MutableState showCompleteState = (MutableState)this.extra2;
                Intrinsics.checkNotNullParameter("$showComplete$delegate", showCompleteState);
                // The selection is read once, when the action fires. Later changes to it do not
                // reach the launched task.
                Set selected = (Set)selection.getValue();
                BuildersKt.launch(scope, null, 0, new ClearDataTask(clearTarget, selected, isClearingState, showCompleteState, null), 3);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
