/*
 * Wraps one animation launch as a Function0: each call to d() starts one animation object on scope
 * through E_2.u and passes it state and offset, with kind choosing the animation. The call returns
 * Unit.INSTANCE straight after launching.
 */
package app.reader.ui;

import A5.E_2;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.Unit;
import app.reader.ui2.DragAnimation;
import app.ui.SnapBackAnimation;
import app.emulator.callbacks.Function0;
import v.d_2;

public final class CoroutineLauncher implements Function0 {

    public final ContextScope scope;
    public final d_2 state;
    public final float offset;
    public final int kind;

    public CoroutineLauncher(float offset, int kind, ContextScope scope, d_2 state) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final Object d() {
        // Kind 0 starts BounceBack and kind 1 starts SnapBackAnimation. Every other value,
        // including negatives, starts DragAnimation. The null, 0 and 3 arguments to E_2.u are the
        // same in all three branches.
        switch (this.kind) {
            case 0:
                E_2.u(this.scope, null, 0, new BounceBack(this.state, this.offset, null), 3);
                return Unit.INSTANCE;
            case 1:
                E_2.u(this.scope, null, 0, new SnapBackAnimation(this.state, this.offset, null), 3);
                return Unit.INSTANCE;
            default:
                E_2.u(this.scope, null, 0, new DragAnimation(this.state, this.offset, null), 3);
                return Unit.INSTANCE;
        }
    }
}
