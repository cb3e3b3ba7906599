package app.ui.compose;

/**
 * Stand-in for Compose material's TextFieldColors under the name app/ui/compose's text field files
 * give it; handed through to the decoration box. The stand-in draws no colours, so it reads none.
 */
public interface TextColorSet {
}
