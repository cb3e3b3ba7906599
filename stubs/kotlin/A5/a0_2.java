package A5;

/** Stand-in for kotlinx.coroutines' GlobalScope under R8's name: g is GlobalScope.INSTANCE. */
public final class a0_2 {
    public static final kotlinx.coroutines.CoroutineScope g = kotlinx.coroutines.GlobalScope.INSTANCE;

    private a0_2() {
    }
}
