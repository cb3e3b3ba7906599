package draw;

/** The descriptive name of Compose's ClipKt (l3.a_2): clip(modifier, shape). */
public class Clipping extends l3.a_2 {
    protected Clipping() {
    }

    public static g0.o_2 clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return r(modifier, shape);
    }
}
