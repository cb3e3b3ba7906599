package app.call;

/** The text field's cursor node (a Modifier.Node that draws the cursor) under the name app/runtime SwitchLambda.2.kt kind 19 redraws. */
public class ToggleHolder extends modifier.ModifierNode {
}
