package text;

/** A descriptive name of Kotlin's kotlin.text.StringsKt: the members are those of text.StringUtils. */
public final class StringExt extends StringUtils {
    private StringExt() {
    }
}
