package compose.animation;

/** Compose's FiniteAnimationSpec (e0_2) as a transition's segment takes it, under the descriptive name compose/animation's AnimationHelpers gives it; kept, not played. */
public interface TransitionSpec extends e0_2 {
}
