package a5;

/** Stand-in for Kotlin's kotlin.Unit under R8's name: a is kotlin.Unit.INSTANCE. */
public final class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private y_2() {
    }
}
