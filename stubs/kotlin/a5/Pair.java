package a5;

/** A descriptive name of Kotlin's kotlin.Pair: the class is a5.i_2 (first and second, or g and i). */
public final class Pair extends i_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
