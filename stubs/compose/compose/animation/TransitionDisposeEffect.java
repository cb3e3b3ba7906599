package compose.animation;

/**
 * Stand-in for Compose's DisposableEffect block that ends a transition's animations when it leaves
 * the composition (kind 0 rememberTransition's, 1 updateTransition's) under the descriptive name
 * compose/animation's AnimationHelpers gives it. The stand-in's transition runs no animations, so
 * disposing ends nothing.
 */
public final class TransitionDisposeEffect implements app.emulator.callbacks.Function1 {

    public TransitionDisposeEffect(TransitionState transition, int kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return (p5.a_2) () -> a5.y_2.a;
    }
}
