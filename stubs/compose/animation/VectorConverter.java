package animation;

/** Compose's TwoWayConverter under a descriptive name: which value type an animation converts to vectors, named only (no animation runs). */
public final class VectorConverter {
    public final String name;

    public VectorConverter(String name) {
        this.name = name;
    }
}
