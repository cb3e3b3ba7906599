package app.support;

/** A descriptive name of Kotlin's ResultKt (app.result.ResultKt), as app/browser/callbacks JsValueCallback calls it. */
public final class ResultUtils extends app.result.ResultKt {
    private ResultUtils() {
    }
}
