/*
 * Launches one of five suspend blocks on a stored coroutine scope, each built around the same
 * Animatable, and does so each time its no-argument create is called. The constructor fixes the
 * scope, the Animatable and a kind. create uses kind to pick the block, starts it with
 * launch$default and returns Unit.
 */
package app.reader.ui;

import app.emulator.callbacks.Factory;
import app.reader.ui2.ReaderUiSuspend;
import app.ui.ResetOffsetAnimation;
import kotlin.Unit;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ScopeLauncher implements Factory {
    /**
     * Chooses the block in create: 0 to 3 each name one block, and every other value, negative
     * ones included, falls to the default ReaderUiSuspend block.
     */
    public final int kind;
    public final ContextScope scope;
    public final androidx.compose.animation.core.Animatable state;

    public ScopeLauncher(ContextScope scope, androidx.compose.animation.core.Animatable state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                {
                    ResetValue block = new ResetValue(state, null);
                    // create returns Unit right after this call and keeps no handle to the
                    // launched job, so a caller cannot await or cancel it through this object.
                    BuildersKt.launch$default(scope, null, 0, block, 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SettleAnimation block = new SettleAnimation(state, null);
                    BuildersKt.launch$default(scope, null, 0, block, 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SnapBackAnimation block = new SnapBackAnimation(state, null);
                    BuildersKt.launch$default(scope, null, 0, block, 3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ResetOffsetAnimation block = new ResetOffsetAnimation(state, null);
                    BuildersKt.launch$default(scope, null, 0, block, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReaderUiSuspend block = new ReaderUiSuspend(state, null);
                    BuildersKt.launch$default(scope, null, 0, block, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
