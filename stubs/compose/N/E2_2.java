package N;

/**
 * Stand-in for Compose material3's OutlinedTextFieldKt under its R8 name: records a "field" node
 * showing its value, with its change handler (typing hands the new text to it).
 */
public final class E2_2 {
    private E2_2() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, …, singleLine, maxLines, minLines, shape, colors) */
    public static void a(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object visualTransformation, Object keyboardOptions,
            boolean singleLine, int maxLines, int minLines, Object shape, t0_2 colors, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int mask) {
        F0.G_2 node = composer.emit(modifier);
        node.kind = "field";
        node.text = value;
        node.onValueChange = onValueChange;
        if (label != null) U.Lambdas.invokeComposable(label, composer, 0);
        if (placeholder != null && value.isEmpty()) U.Lambdas.invokeComposable(placeholder, composer, 0);
        composer.endNode();
    }
}
