package B;

/** Stand-in for Compose's ColumnScope under its R8 name: weight and align of a column's children (recorded only). */
public interface y_2 {
    y_2 INSTANCE = new y_2() {
    };

    default g0.o_2 a(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return g0.l.then(modifier, new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }

    /** weight(modifier, weight, fill) */
    default g0.o_2 weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return a(modifier, weight, fill);
    }
}
