package n0;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's Brush.Companion under its R8 name: f(colours) is a linear gradient of the colours, recorded only. */
public class p_2 {
    protected p_2() {
    }

    /** A gradient through colours (boxed n0.v_2 colours), kept as their values. */
    public static final class Gradient extends G_2 {
        public final List<Long> colors = new ArrayList<>();

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder("Gradient(");
            for (int i = 0; i < colors.size(); i++) out.append(i == 0 ? "" : ", ").append(v_2.i(colors.get(i)));
            return out.append(')').toString();
        }
    }

    public static G_2 f(List<?> colors) {
        Gradient gradient = new Gradient();
        for (Object color : colors) gradient.colors.add(color instanceof v_2 ? ((v_2) color).a : ((Number) color).longValue());
        return gradient;
    }
}
