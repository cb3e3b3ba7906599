package y5;

/** Stand-in for Kotlin's kotlin.text.Regex under R8's name: d(input) is matches(input), g(limit, input) is split. */
public final class i_2 {
    public final kotlin.text.Regex regex;

    public i_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** matches(input) */
    public final boolean d(CharSequence input) {
        return regex.matches(input);
    }

    /** split(input, limit), the limit first */
    public final java.util.List g(int limit, CharSequence input) {
        return regex.split(input, limit);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
