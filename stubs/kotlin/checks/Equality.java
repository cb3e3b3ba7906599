package checks;

/** A descriptive name of Kotlin's kotlin.jvm.internal.Intrinsics: the members are those of q5.Intrinsics. */
public final class Equality extends q5.Intrinsics {
    private Equality() {
    }
}
