package y5;

/** Stand-in for Kotlin's kotlin.text.Regex under R8's name: d(input) is matches(input). */
public final class i_2 {
    public final kotlin.text.Regex regex;

    public i_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** matches(input) */
    public final boolean d(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
