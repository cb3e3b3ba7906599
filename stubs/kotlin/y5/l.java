package y5;

/** R8's name of Kotlin's kotlin.text.StringsKt (trimIndent): the members are those of text.StringUtils. */
public final class l extends text.StringUtils {
    private l() {
    }
}
