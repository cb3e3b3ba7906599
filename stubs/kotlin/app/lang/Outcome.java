package app.lang;

/** A descriptive name of Kotlin's boxed kotlin.Result: the members are those of a5.l. */
public final class Outcome extends a5.l {
    private Outcome() {
        super(null);
    }
}
