package console;

/** A descriptive name of Kotlin's kotlin.Pair: the class is a5.i_2 (first and second). */
public final class ConsoleEntry extends a5.i_2 {
    public ConsoleEntry(Object first, Object second) {
        super(first, second);
    }
}
