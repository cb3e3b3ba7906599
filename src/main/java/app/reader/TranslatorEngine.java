package app.reader;

/**
 * The engine a translation is asked of: the translation fragment's api (PAPAGO), the engine the
 * translate sheet shows (NAVER's result is a web page, shown in a web view), and the engines a
 * page is translated with in place (GOOGLE, QUARALIO_BUILT_IN, QUARALIO_GOOGLE, QUARALIO_BING).
 */
public enum TranslatorEngine {
    GOOGLE,
    PAPAGO,
    NAVER,
    QUARALIO_BUILT_IN,
    QUARALIO_GOOGLE,
    QUARALIO_BING
}
