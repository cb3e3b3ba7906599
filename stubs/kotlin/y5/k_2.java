package y5;

/** R8's name of Kotlin's kotlin.text.StringsKt: the members are those of text.StringUtils. */
public final class k_2 extends text.StringUtils {
    private k_2() {
    }
}
