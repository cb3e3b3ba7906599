package compose.animation;

/**
 * Stand-in for Compose's DisposableEffect blocks that tie an animation to its transition (kind 0 a
 * DeferredAnimation, kind 1 a TransitionAnimationState) under the descriptive name
 * compose/animation's AnimationHelpers gives them. The stand-in's transition runs no animations, so
 * there is none to add or, on dispose, to remove.
 */
public final class TransitionEffect implements app.emulator.callbacks.Function1 {

    public TransitionEffect(TransitionState transition, int kind, Object animation) {
    }

    @Override
    public Object invoke(Object scope) {
        return (p5.a_2) () -> a5.y_2.a;
    }
}
