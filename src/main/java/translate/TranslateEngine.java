package translate;

/** The translation engine whose result the translate sheet shows: NAVER's is a web page, shown in a web view. */
public enum TranslateEngine {
    NAVER
}
