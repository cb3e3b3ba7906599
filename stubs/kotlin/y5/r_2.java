package y5;

/** R8's name of Kotlin's kotlin.text.StringsKt: the members are those of text.StringUtils. */
public final class r_2 extends text.StringUtils {
    private r_2() {
    }
}
