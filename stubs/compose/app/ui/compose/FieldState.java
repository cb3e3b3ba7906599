package app.ui.compose;

/** Stand-in for Compose material's InputPhase (what a text field's decoration follows) under the name app/ui/compose's TextFieldDefaults gives it. */
public enum FieldState {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
