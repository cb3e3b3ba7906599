package app.result;

/** Stand-in for Kotlin's kotlin.ResultKt under R8's name: q(exception) is createFailure. */
public final class d_2 {
    private d_2() {
    }

    /** createFailure(exception): the boxed failure that a runCatching returns. */
    public static Object q(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
