package B;

/**
 * Stand-in for the lambdas R8 merged under B.U_2 in Compose's foundation layout: kind 3 is the
 * factory of a composed window-insets padding (the files name which insets by a number), which
 * the stand-in records on the modifier (no insets are measured).
 */
public final class U_2 implements p5.f_2 {
    public final int kind;
    public final int insets;

    public U_2(int kind, int insets) {
        this.kind = kind;
        this.insets = insets;
    }

    /** (modifier, composer, changed): the padded modifier */
    @Override
    public Object g(Object modifier, Object composer, Object changed) {
        return androidx.compose.ui.node.ModifierNodeElement.chain((androidx.compose.ui.Modifier) modifier,
                "windowInsetsPadding", insets);
    }
}
