package app.reader;

/**
 * The engine a translation is asked of (the translation fragment's api): NAVER's result is a web
 * page, which the translate sheet shows in a web view.
 */
public enum TranslatorEngine {
    GOOGLE,
    PAPAGO,
    NAVER
}
