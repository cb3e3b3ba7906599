package app.ui.compose;

/** A boxed Compose Color (n0.v_2 is one) as the files read it back from a composition local: color() unboxes it. */
public interface ColorProvider {
    long color();

    /** color() as other files name the unboxing. */
    default long contentColor() {
        return color();
    }

    default long getColors() {
        return color();
    }
}
