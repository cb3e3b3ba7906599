package text;

import kotlin.text.Regex;

/** A descriptive name of Kotlin's kotlin.text.Regex: made from a pattern, matches(input) hands on to it. */
public final class TextPattern {
    private final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
