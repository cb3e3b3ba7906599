package app.translate;

/** The outcome of a request: SuccessResult or ErrorResult with its message. */
public abstract class TranslateResult {
}
