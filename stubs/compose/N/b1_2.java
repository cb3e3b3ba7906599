package N;

/**
 * Stand-in for Compose material's TextFieldKt under its R8 name: a is TextField, a "field" node
 * showing its value (masked by a password transformation), with its change handler and its label
 * composed inside it.
 */
public final class b1_2 {
    private b1_2() {
    }

    /** TextField(value, onValueChange, modifier, enabled, textStyle, label, visualTransformation, …, shape, colors) */
    public static void a(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            int maxLines, int minLines, Object shape, t0_2 colors, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int mask) {
        F0.G_2 node = composer.emit(modifier == null ? g0.l.a : modifier);
        node.kind = "field";
        node.text = visualTransformation instanceof U0.t_2 ? ((U0.t_2) visualTransformation).filter(value) : value;
        node.onValueChange = onValueChange;
        if (label != null) U.Lambdas.invokeComposable(label, composer, 0);
        composer.endNode();
    }
}
