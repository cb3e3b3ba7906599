package layout;

/** Compose's text node over a plain string (a Modifier.Node, with the text substitution that replacement holds) under the descriptive name app/runtime SwitchLambda.2.kt kind 6 clears. */
public class TextFieldState extends modifier.ModifierNode {
    public Object replacement;
}
