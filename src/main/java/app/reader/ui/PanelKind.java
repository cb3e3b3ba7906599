package app.reader.ui;

/**
 * The page menu sheet's panel (MenuSheetContent draws one by its ordinal): none (the card), the
 * translation settings (Constants.OptionsPanel), its engine list (UiStatePanel) and its language
 * list (TranslationPanel). Choosing an engine or a language goes back to Settings (app.download
 * SwitchLambda 9, 10).
 */
public enum PanelKind {
    None,
    Settings,
    Engines,
    Languages
}
