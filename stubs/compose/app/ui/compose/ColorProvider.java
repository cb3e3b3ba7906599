package app.ui.compose;

/** A boxed Compose Color (n0.v_2 is one) as the files read it back from a composition local: color() unboxes it. */
public interface ColorProvider {
    long color();
}
