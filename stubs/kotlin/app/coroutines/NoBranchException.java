package app.coroutines;

/** A descriptive name of Kotlin's kotlin.NoWhenBranchMatchedException. */
public class NoBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchException() {
        super();
    }
}
