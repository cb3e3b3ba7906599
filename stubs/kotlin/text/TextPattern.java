package text;

/** A descriptive name of Kotlin's kotlin.text.Regex: the class is y5.i_2. */
public final class TextPattern extends y5.i_2 {
    public TextPattern(String pattern) {
        super(pattern);
    }
}
