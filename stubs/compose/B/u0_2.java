package B;

/** Stand-in for Compose's RowScope under its R8 name: a(modifier, weight, fill) is Modifier.weight. */
public interface u0_2 {
    default g0.o_2 a(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return g0.l.then(modifier, new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }

    /** weight(modifier, weight, fill) */
    default g0.o_2 weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return a(modifier, weight, fill);
    }
}
