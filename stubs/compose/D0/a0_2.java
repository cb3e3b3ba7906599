package D0;

/** Stand-in for Compose's SubcomposeLayoutState under its R8 name: a() its subcompositions' state (app/download KoinInitializer.2 kind 5 forces them to recompose). */
public class a0_2 {
    private final B_2 state;

    public a0_2(B_2 state) {
        this.state = state;
    }

    public B_2 a() {
        return state;
    }
}
