/*
 * Starts a coroutine on a repository through Launcher.launch in the given scope, then calls
 * onDelete. The kind picks the coroutine body: ScopedDeleteBlock for kind 0 and ResetFloatSetter
 * for every other kind.
 */
package app.reader.ui;

import app.async.Launcher;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import lang.Checks;
import kotlinx.coroutines.CoroutineScope;
import app.ui.ResetFloatSetter;
import compose.animation.ValueState;

public final class ScopedActionLambda implements Factory {
    public final int kind;
    public final CoroutineScope $scope;
    public final ValueState repository;
    public final Factory onDelete;

    public ScopedActionLambda(CoroutineScope coroutineScope, Factory onDelete, ValueState valueState, int i) {
        this.kind = i;
        this.$scope = coroutineScope;
        this.onDelete = onDelete;
        this.repository = valueState;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.$scope;
                Factory onDelete = this.onDelete;
                // The null check on onDelete comes before the launch, so a null onDelete fails
                // before any coroutine starts.
                Checks.checkNotNull("$onDelete", onDelete);
                ValueState settingRepository = this.repository;
                Launcher.launch(coroutineScope, null, 0, new ScopedDeleteBlock(settingRepository, null), 3);
                onDelete.create();
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = this.$scope;
                ValueState settingRepository2 = this.repository;
                Launcher.launch(coroutineScope2, null, 0, new ResetFloatSetter(settingRepository2, null), 3);
                // This branch has no null check, so a null onDelete throws NullPointerException
                // here, after the ResetFloatSetter block has already been launched.
                this.onDelete.create();
                return Unit.INSTANCE;
        }
    }
}
