package radix;

/** Kotlin's radix check (kotlin.text.CharsKt.checkRadix) under a descriptive name: a radix outside 2..36 throws. */
public final class RadixCheck {
    private RadixCheck() {
    }

    public static int check(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
