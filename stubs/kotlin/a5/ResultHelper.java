package a5;

/** A descriptive name of Kotlin's kotlin.Result: the members are those of a5.l. */
public final class ResultHelper extends l {
    private ResultHelper() {
        super(null);
    }
}
