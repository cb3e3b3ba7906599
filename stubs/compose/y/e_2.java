package y;

/** Stand-in for a Compose foundation lambda holder under its R8 name: k the drag detection's default onDragStart, which does nothing. */
public final class e_2 {
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> k = position -> kotlin.Unit.INSTANCE;

    private e_2() {
    }
}
