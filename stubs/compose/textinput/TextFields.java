package textinput;

/**
 * The descriptive name of Compose foundation's BasicTextField over a String: a "field" node showing
 * its value, whose edits go to onValueChange; the decoration box is composed around it, handed an
 * inner text field that adds nothing more (the field node stands for it).
 */
public final class TextFields {
    private TextFields() {
    }

    /** BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, …, cursorBrush, decorationBox) */
    public static void basicTextField(String value, Object onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, boolean readOnly, textstyle.TextStyleSpec textStyle, IconConfig keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            Object cursorBrush, Object decorationBox, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int mask) {
        F0.G_2 node = composer.emit(modifier == null ? g0.l.a : modifier);
        node.kind = "field";
        node.text = value;
        node.onValueChange = readOnly ? null : onValueChange;
        if (decorationBox != null) {
            p5.e_2 innerTextField = (innerComposer, innerChanged) -> a5.y_2.a;
            U.Lambdas.invoke(decorationBox, innerTextField, composer, 0);
        }
        composer.endNode();
    }
}
