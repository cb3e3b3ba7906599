package q5;

/** R8's name of Kotlin's kotlin.jvm.internal.Intrinsics: the members are those of q5.Intrinsics. */
public final class j_2 extends Intrinsics {
    private j_2() {
    }
}
