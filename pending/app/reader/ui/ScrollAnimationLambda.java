/*
 * Handles a drag delta for a pointer change, either by animating an offset Animatable or by
 * scrolling a ScrollController in proportion to the drag. The four-argument constructor stores an
 * Animatable and a coroutine scope with a caller-chosen kind. The three-argument one stores a
 * PackedState and a ScrollController and fixes kind at 3. applyPair always consumes the change
 * first. Kinds 0 to 2 then launch a clamped offset animation, and any other kind scrolls the
 * controller.
 */
package app.reader.ui;

import app.emulator.callbacks.Function2;
import app.reader.ui2.ReaderDragAnimation;
import app.ui.DragOffsetAnimation;
import app.util2.AppUtils2;
import kotlin.Unit;
import compose.input.PackedState;
import compose.scroll.ScrollController;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ScrollAnimationLambda implements Function2 {
    public final int kind;
    /**
     * Typed Object because it holds the Animatable from one constructor and the PackedState from
     * the other; applyPair casts it according to kind.
     */
    public final Object source;
    public final float maxOffset;
    /**
     * Likewise holds either the coroutine scope used for launching or the ScrollController that
     * the default branch scrolls.
     */
    public final Object receiver;

    public ScrollAnimationLambda(float maxOffset, int kind, ContextScope coroutineScope, androidx.compose.animation.core.Animatable state) {
        this.kind = kind;
        this.source = state;
        this.maxOffset = maxOffset;
        this.receiver = coroutineScope;
    }

    @Override
    public final Object applyPair(Object changeArg, Object deltaArg) {
        int kind = this.kind;
        z0.p_2 change = (z0.p_2) changeArg;
        float deltaY = (Float) deltaArg;
        switch (kind) {
            case 0:
                {
                    change.consume();
                    androidx.compose.animation.core.Animatable state = (androidx.compose.animation.core.Animatable) this.source;
                    // The target is the current value plus the drag, held between -maxOffset and
                    // 0. With maxOffset 60, current -20 and delta -50 it is -70, clamped to -60.
                    // With current -10 and delta 30 it is 20, clamped to 0.
                    float targetValue = AppUtils2.coerceIn(((Number) state.getValue()).floatValue() + deltaY, -this.maxOffset, 0.0F);
                    OffsetAnimation animation = new OffsetAnimation(state, targetValue, null);
                    BuildersKt.launch$default((ContextScope) this.receiver, null, 0, animation, 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    change.consume();
                    androidx.compose.animation.core.Animatable state = (androidx.compose.animation.core.Animatable) this.source;
                    float targetValue = AppUtils2.coerceIn(((Number) state.getValue()).floatValue() + deltaY, -this.maxOffset, 0.0F);
                    DragOffsetAnimation animation = new DragOffsetAnimation(state, targetValue, null);
                    BuildersKt.launch$default((ContextScope) this.receiver, null, 0, animation, 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    change.consume();
                    androidx.compose.animation.core.Animatable state = (androidx.compose.animation.core.Animatable) this.source;
                    float targetValue = AppUtils2.coerceIn(((Number) state.getValue()).floatValue() + deltaY, -this.maxOffset, 0.0F);
                    ReaderDragAnimation animation = new ReaderDragAnimation(state, targetValue, null);
                    BuildersKt.launch$default((ContextScope) this.receiver, null, 0, animation, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    change.consume();
                    // lower 32 bits of the packed size hold the height
                    float height = (int) (((PackedState) this.source).packedSize & 0xffffffffL);
                    float maxOffset = this.maxOffset;
                    ScrollController controller = (ScrollController) this.receiver;
                    float visible = height - BrowserScreen.collapsedOffset(controller, maxOffset, height);
                    // A visible extent below 1, including zero or a negative value, is raised to 1
                    // so the division below cannot divide by zero or reverse the scroll direction.
                    float extent = visible < 1.0F ? 1.0F : visible;
                    // Scales the drag by maxValue over the visible extent. Height 800 with a
                    // collapsed offset of 200 leaves 600, and with maxValue 1200 a delta of 30
                    // scrolls by 30 * 1200 / 600 = 60.
                    controller.scrollBy(deltaY * controller.maxValue.getIntValue() / extent);
                    return Unit.INSTANCE;
                }
        }
    }

    public ScrollAnimationLambda(PackedState node, ScrollController controller, float maxOffset) {
        kind = 3;
        this.source = node;
        this.receiver = controller;
        this.maxOffset = maxOffset;
    }
}
