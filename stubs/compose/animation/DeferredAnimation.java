package animation;

/** Compose's Transition.DeferredAnimation under a descriptive name: an animation of the transition whose spec is given later; it keeps its transition and converter (no frames run). */
public final class DeferredAnimation {
    public final Transition transition;
    public final VectorConverter converter;

    public DeferredAnimation(Transition transition, VectorConverter converter) {
        this.transition = transition;
        this.converter = converter;
    }
}
