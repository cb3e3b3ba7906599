package app.reader.ui;

/**
 * The page menu sheet's translation switch as its options panel hands it to the sheet's onSelect
 * (ToggleCallback kind 0): turn the page translation over.
 */
public enum CachedTranslationBlock {
    ToggleTranslate
}
