package modifiers;

/** The descriptive name of Compose's BorderKt (a6.w_2): border(modifier, width, color, shape). */
public class Borders extends a6.w_2 {
    protected Borders() {
    }

    public static g0.o_2 border(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return f(modifier, width, color, shape);
    }
}
