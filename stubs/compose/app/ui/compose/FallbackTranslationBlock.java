package app.ui.compose;

/** Stand-in for Compose material's TextFieldType (a filled or an outlined field) under the name app/ui/compose's TextFieldDefaults gives it. */
public enum FallbackTranslationBlock {
    Filled, Outlined
}
