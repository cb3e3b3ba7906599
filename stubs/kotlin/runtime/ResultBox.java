package runtime;

/** A descriptive name of Kotlin's boxed kotlin.Result: the class is a5.l. */
public final class ResultBox extends a5.l {
    public ResultBox(Object value) {
        super(value);
    }
}
