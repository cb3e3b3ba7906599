/*
 * Decides where a released drag settles. It converts a distance of 72 density units to pixels,
 * compares the current drag offset against it, and launches exactly one animation coroutine in the
 * given scope. An offset past the limit to the right starts ShakeForward with onFling, one past it
 * to the left starts ShakeBackward with onReset, and anything in between starts ResetAndHide. The
 * threshold, both swipe handlers and the settled state are handed to whichever coroutine runs.
 */
package app.reader.ui;

import runtime.MutableState;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.Unit;
import app.density.DensityScope;
import app.emulator.callbacks.Factory;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.MenuToggle;

public final class DragSettleAction implements Factory {
    public final DensityScope density;
    public final androidx.compose.animation.core.Animatable dragOffset;
    public final ContextScope scope;
    public final float threshold;
    public final BrowserActionHandler onSwipeLeft;
    public final BrowserActionHandler onSwipeRight;
    public final MenuToggle onFling;
    public final MutableState settled;
    public final MenuToggle onReset;

    public DragSettleAction(DensityScope densityScope, androidx.compose.animation.core.Animatable floatState, ContextScope launchScope, float threshold, BrowserActionHandler browserActionHandler, BrowserActionHandler browserActionHandler2, MenuToggle menuToggle, MutableState mutableState, MenuToggle menuToggle2) {
        this.density = densityScope;
        this.dragOffset = floatState;
        this.scope = launchScope;
        this.threshold = threshold;
        this.onSwipeLeft = browserActionHandler;
        this.onSwipeRight = browserActionHandler2;
        this.onFling = menuToggle;
        this.settled = mutableState;
        this.onReset = menuToggle2;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        // Drag distance of 72 density units, in pixels
        float limit = this.density.getDensity() * 72;
        androidx.compose.animation.core.Animatable floatState = this.dragOffset;
        float floatValue = ((Number) floatState.getValue()).floatValue();
        ContextScope launchScope = this.scope;
        BrowserActionHandler browserActionHandler = this.onSwipeLeft;
        BrowserActionHandler browserActionHandler2 = this.onSwipeRight;
        float width = this.threshold;
        MutableState mutableState = this.settled;
        // With density 2.5 the limit is 180 px: an offset of 200 goes forward, -200 goes backward,
        // and exactly 180 or -180 fall through to the reset branch, since both comparisons are
        // strict.
        if (floatValue > limit) {
            BuildersKt.launch(launchScope, null, 0, new ShakeForward(floatState, width, browserActionHandler, browserActionHandler2, this.onFling, mutableState, null), 3);
        } else if (floatValue < -limit) {
            BuildersKt.launch(launchScope, null, 0, new ShakeBackward(floatState, width, browserActionHandler, browserActionHandler2, this.onReset, mutableState, null), 3);
        } else {
            BuildersKt.launch(launchScope, null, 0, new ResetAndHide(floatState, browserActionHandler, browserActionHandler2, mutableState, null), 3);
        }
        // Returns as soon as the coroutine is launched; the settling itself happens later in the
        // scope.
        return Unit.INSTANCE;
    }
}
