package layout;

/** Compose's text node (a Modifier.Node that shows a text, with the text substitution that replacement holds) under the descriptive name app/runtime SwitchLambda.2.kt kind 5 clears. */
public class LayoutNode extends modifier.ModifierNode {
    public Object replacement;
}
