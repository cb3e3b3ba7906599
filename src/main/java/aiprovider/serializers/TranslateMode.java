package aiprovider.serializers;

/**
 * How the page menu translates the page (BrowserAction.Translate): in place through Google's page
 * translation, or paragraph by paragraph. The two the files name.
 */
public enum TranslateMode {
    GOOGLE_IN_PLACE,
    TRANSLATE_BY_PARAGRAPH
}
